// Stand-in for the UI framework's enum (outside code that can't be had).
package com.ds.esd.tool.ui.enums;

public enum StretchType {
    last
}
