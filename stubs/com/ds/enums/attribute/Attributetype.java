// Stand-in for the platform's formula base types (outside code that can't be had), each in the
// menu group of its engine type.
package com.ds.enums.attribute;

import com.ds.esb.config.formula.EngineType;

public enum Attributetype {
    ORG("组织公式", "bpmfont bpmzuzhi", EngineType.CUSTOM),
    RIGHT("权限公式", "bpmfont bpmquanxian", EngineType.CUSTOM),
    USEREVENT("用户事件", "spafont spa-icon-event", EngineType.EVENT),
    EVENT("系统事件", "spafont spa-icon-event", EngineType.EVENT),
    DEVICEEVENT("设备事件", "spafont spa-icon-event", EngineType.EVENT),
    PAGE("页面公式", "spafont spa-icon-page", EngineType.PAGE),
    COMPONENT("组件公式", "spafont spa-icon-page", EngineType.PAGE);

    private final String caption;
    private final String imageClass;
    private final EngineType engineType;

    Attributetype(String caption, String imageClass, EngineType engineType) {
        this.caption = caption;
        this.imageClass = imageClass;
        this.engineType = engineType;
    }

    public String getName() {
        return caption;
    }

    public String getImageClass() {
        return imageClass;
    }

    public EngineType getEngineType() {
        return engineType;
    }
}
