// Stand-in for the UI framework's menu item type (outside code that can't be had).
package com.ds.esd.tool.ui.enums;

public interface ItemType {

    String getId();

    String getCaption();

    String getImageClass();

    String getClassName();
}
