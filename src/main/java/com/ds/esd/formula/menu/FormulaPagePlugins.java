/*
 * Supplies the menu items of the page-formula group, PAGE and COMPONENT, through the ItemType
 * getters.
 */
package com.ds.esd.formula.menu;

import com.ds.enums.attribute.Attributetype;
import com.ds.esd.tool.ui.enums.ItemType;

/**
 * Each constant takes its id, caption and icon from the Attributetype of the same name.
 */
public enum FormulaPagePlugins implements ItemType {
    PAGE(Attributetype.PAGE),
    COMPONENT(Attributetype.COMPONENT);

    private String id;
    private String caption;
    private String imageClass;
    /**
     * Identical for every constant, and the same value as in FormulaCustomPlugins, so all these
     * items report one class name.
     */
    private String className = "admin.formula.CustomFormula";

    private FormulaPagePlugins(Attributetype attributetype) {
        // name() yields the constant's own name, such as PAGE, which the menu test expects as the
        // id and as the baseType tag.
        this.id = attributetype.name();
        this.caption = attributetype.getName();
        this.imageClass = attributetype.getImageClass();
    }

    public String getClassName() {
        return className;
    }

    public String getId() {
        return id;
    }

    public String getImageClass() {
        return imageClass;
    }

    public String getCaption() {
        return caption;
    }
}
