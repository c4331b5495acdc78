/*
 * Defines three event entries for the formula menu, each built from the Attributetype constant of
 * the same role. The constructor copies that type's constant name as the id and its display name
 * and image class as the caption and icon. Because the enum implements ItemType,
 * FormulaPluginMenuItem can turn each constant into a menu leaf.
 */
package com.ds.esd.formula.menu;

import com.ds.enums.attribute.Attributetype;
import com.ds.esd.tool.ui.enums.ItemType;

public enum FormulaEventPlugins implements ItemType {
	  USEREVENT(Attributetype.USEREVENT),
    EVENT(Attributetype.EVENT),
    DEVICEEVENT(Attributetype.DEVICEEVENT);

	private String id;
	private String caption;
	private String imageClass;
    /**
     * Not set by the constructor, so every constant reports the same class name.
     */
    private String className = "admin.formula.CustomFormula";

	private FormulaEventPlugins(Attributetype attributetype) {
		// Uses the Attributetype constant name (for example USEREVENT) as the id, while getName()
		// supplies the caption.
		this.id=attributetype.name();
		this.caption=attributetype.getName();
		this.imageClass =attributetype.getImageClass();
	}
	
	

	/**
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	public String getId(){
		return id;
	}

	public String getImageClass(){
		return imageClass;
	}

	public String getCaption(){
		return caption;
	}
}
