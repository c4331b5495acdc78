/*
 * Builds the formula menu with new, without Spring, and checks three groups in a fixed order, each
 * holding the Attributetype constants of one engine type.
 */
package com.ds.esd.formula.menu;

import com.ds.esd.tool.ui.component.list.TreeListItem;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FormulaPluginMenuItemTest {

    @Test
    void menuHoldsTheThreeGroupsInOrderWithTheirItems() {
        FormulaPluginMenuItem menu = new FormulaPluginMenuItem();
        assertEquals("表达式管理", menu.getCaption());
        assertEquals(List.of("customFormla", "eventFormla", "pageFormla"), ids(menu));
        assertEquals(List.of("ORG", "RIGHT"), ids(menu.getChildren().get(0)));
        assertEquals(List.of("USEREVENT", "EVENT", "DEVICEEVENT"), ids(menu.getChildren().get(1)));
        assertEquals(List.of("PAGE", "COMPONENT"), ids(menu.getChildren().get(2)));
        // First item of the page group: its caption is the name of Attributetype.PAGE, its class
        // name is the one every plugin constant shares, and the baseType in its tag vars equals
        // its id.
        TreeListItem item = menu.getChildren().get(2).getChildren().get(0);
        assertEquals("页面公式", item.getCaption());
        assertEquals("admin.formula.CustomFormula", item.getClassName());
        assertEquals("PAGE", item.getTagVar().get("baseType"));
    }

    private List<String> ids(TreeListItem item) {
        return item.getChildren().stream().map(TreeListItem::getId).toList();
    }
}
