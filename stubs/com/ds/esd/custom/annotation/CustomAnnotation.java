// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.annotation;

import com.ds.esd.tool.ui.enums.ComponentType;

public @interface CustomAnnotation {

    boolean hidden() default false;

    boolean uid() default false;

    boolean pid() default false;

    boolean required() default false;

    int colSpan() default 1;

    String caption() default "";

    String rowHeight() default "";

    ComponentType[] componentType() default {};
}
