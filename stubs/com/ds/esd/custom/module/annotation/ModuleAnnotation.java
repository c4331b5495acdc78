// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.module.annotation;

public @interface ModuleAnnotation {

    String caption() default "";

    String width() default "";

    String height() default "";
}
