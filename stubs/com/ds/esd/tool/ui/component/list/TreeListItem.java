// Stand-in for the UI framework's tree item (outside code that can't be had).
package com.ds.esd.tool.ui.component.list;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TreeListItem {
    private String id;
    protected String caption;
    private String imageClass;
    private String className;
    private Boolean iniFold;
    protected Map<String, Object> tagVar;
    private final List<TreeListItem> children = new ArrayList<>();

    public void addChild(TreeListItem child) {
        children.add(child);
    }

    public List<TreeListItem> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getImageClass() {
        return imageClass;
    }

    public void setImageClass(String imageClass) {
        this.imageClass = imageClass;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Boolean getIniFold() {
        return iniFold;
    }

    public void setIniFold(Boolean iniFold) {
        this.iniFold = iniFold;
    }

    public Map<String, Object> getTagVar() {
        return tagVar;
    }
}
