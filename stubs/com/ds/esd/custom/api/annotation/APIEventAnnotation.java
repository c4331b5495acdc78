// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.api.annotation;

import com.ds.esd.custom.api.enums.CustomCallBack;
import com.ds.esd.custom.enums.CustomMenuItem;

public @interface APIEventAnnotation {

    CustomMenuItem bindMenu();

    CustomCallBack[] callback() default {};
}
