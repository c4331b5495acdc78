/*
 * Declares a pop-up tree that extends ActionPopTree and adds no behaviour of its own. Its
 * annotations set checkbox multi-selection with a help bar, a bottom bar holding Save and Close,
 * the caption "添加", and ApiFService as its service.
 */
package com.ds.esd.formula.component;

import com.ds.common.JDSException;
import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.custom.toolbar.BottomBarMenu;
import com.ds.esd.custom.tree.annotation.PopTreeAnnotation;
import com.ds.esd.custom.tree.annotation.TreeAnnotation;
import com.ds.esd.formula.service.ApiFService;
import com.ds.esd.tool.module.EUModule;
import com.ds.esd.tool.ui.enums.SelModeType;

@BottomBarMenu
@PopTreeAnnotation(caption = "添加", customService = ApiFService.class,
        bottombarMenu = {
                CustomFormMenu.Save,
                CustomFormMenu.Close

        })
@TreeAnnotation(selMode = SelModeType.multibycheckbox, heplBar = true)
public class ActionsPopTree extends ActionPopTree {


    // Passes both arguments straight to the ActionPopTree constructor, and any JDSException it
    // raises propagates unchanged.
    public ActionsPopTree(String pattern, EUModule euModule) throws JDSException {
        super(pattern, euModule);
    }
}
