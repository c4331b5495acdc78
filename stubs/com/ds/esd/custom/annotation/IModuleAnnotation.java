// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.annotation;

import com.ds.esd.custom.enums.AppendType;

public @interface IModuleAnnotation {

    AppendType append();

    String src();
}
