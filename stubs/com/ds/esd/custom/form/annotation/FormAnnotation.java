// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.form.annotation;

import com.ds.esd.custom.form.enums.CustomFormMenu;
import com.ds.esd.tool.ui.enums.StretchType;

public @interface FormAnnotation {

    int col() default 1;

    Class<?> customService();

    StretchType[] stretchHeight() default {};

    CustomFormMenu[] bottombarMenu();
}
