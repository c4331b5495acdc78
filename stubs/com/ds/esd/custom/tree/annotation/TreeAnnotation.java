// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.tree.annotation;

import com.ds.esd.tool.ui.enums.SelModeType;

public @interface TreeAnnotation {

    SelModeType selMode();

    boolean heplBar();
}
