// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.tree.annotation;

import com.ds.esd.custom.form.enums.CustomFormMenu;

public @interface PopTreeAnnotation {

    String caption();

    Class<?> customService();

    CustomFormMenu[] bottombarMenu();
}
