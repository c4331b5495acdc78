// Stand-in for the UI framework's annotation (outside code that can't be had).
package com.ds.esd.custom.grid.annotation;

import com.ds.esd.custom.grid.enums.CustomGridEvent;
import com.ds.esd.custom.grid.enums.GridMenu;

public @interface GridAnnotation {

    Class<?> customService();

    GridMenu[] customMenu();

    CustomGridEvent event();
}
