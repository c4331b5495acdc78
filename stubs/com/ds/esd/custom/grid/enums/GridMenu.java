// Stand-in for the UI framework's enum (outside code that can't be had).
package com.ds.esd.custom.grid.enums;

public enum GridMenu {
    Add, Delete, Reload
}
