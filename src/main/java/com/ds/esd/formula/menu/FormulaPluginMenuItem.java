/*
 * Builds a navigation menu tree with three levels. The no-argument constructor creates the root
 * and three group nodes for custom, event and page formulas. It fills each group with one leaf for
 * every constant of its plugin enum, in declaration order. Each leaf takes its caption, icon, id
 * and class name from that constant. It also stores the id under the key baseType in its own new
 * tagVar map.
 */
package com.ds.esd.formula.menu;

import com.ds.esd.custom.nav.menubar.NavMenuBarAnnotation;
import com.ds.esd.tool.ui.component.list.TreeListItem;
import com.ds.esd.tool.ui.enums.ItemType;

import java.util.HashMap;

@NavMenuBarAnnotation()
public class FormulaPluginMenuItem extends TreeListItem {

	public FormulaPluginMenuItem() {
		this.setId("fomulaManager");
		this.setCaption("表达式管理");
		
		TreeListItem  formulaItem=new TreeListItem();
		formulaItem.setCaption("通用权限");
		formulaItem.setId("customFormla");
		formulaItem.setImageClass("bpmfont bpmgongzuoliuxitongpeizhi");
		FormulaCustomPlugins[] menuTypes= FormulaCustomPlugins.values();
		for (FormulaCustomPlugins menuType : menuTypes) {
			// The argument's static type is FormulaCustomPlugins, so this call picks the more
			// specific constructor below rather than the ItemType one.
			formulaItem.addChild(new FormulaPluginMenuItem(menuType));
		}
		this.addChild(formulaItem);

		TreeListItem  eventformulaItem=new TreeListItem();
		eventformulaItem.setCaption("事件表达式");
		eventformulaItem.setId("eventFormla");
		eventformulaItem.setImageClass("spafont spa-icon-event");
		FormulaEventPlugins[] eventmenuTypes= FormulaEventPlugins.values();
		for (FormulaEventPlugins menuType : eventmenuTypes) {
			// These constants go through the ItemType constructor.
			eventformulaItem.addChild(new FormulaPluginMenuItem(menuType));
		}
		this.addChild(eventformulaItem);


		TreeListItem  pageformulaItem=new TreeListItem();
		pageformulaItem.setCaption("页面表达式");
		pageformulaItem.setId("pageFormla");
		pageformulaItem.setImageClass("spafont spa-icon-page");
		FormulaPagePlugins[] pagemenuTypes= FormulaPagePlugins.values();
		for (FormulaPagePlugins menuType : pagemenuTypes) {
			pageformulaItem.addChild(new FormulaPluginMenuItem(menuType));
		}
		this.addChild(pageformulaItem);
	}


	/**
	 * Writes caption straight to the field, but sets the other properties through setters.
	 */
	public FormulaPluginMenuItem(ItemType menuType) {
		this.caption=menuType.getCaption();
		this.setImageClass(menuType.getImageClass());
		this.setId(menuType.getId());
		this.setIniFold(false);
		this.setClassName(menuType.getClassName());
		this.tagVar=new HashMap<>();
		this.tagVar.put("baseType",menuType.getId());
	}

	/**
	 * Does the same steps as the ItemType constructor.
	 */
	public FormulaPluginMenuItem(FormulaCustomPlugins menuType) {
		this.caption=menuType.getCaption();
		this.setImageClass(menuType.getImageClass());
		this.setId(menuType.getId());
		this.setIniFold(false);
		this.setClassName(menuType.getClassName());
		this.tagVar=new HashMap<>();
		this.tagVar.put("baseType",menuType.getId());
	}
}
