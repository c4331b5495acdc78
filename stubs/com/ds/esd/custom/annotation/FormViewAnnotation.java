// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.annotation;

public @interface FormViewAnnotation {}
