// Stand-in for the UI framework's enum (outside code that can't be had).
package com.ds.esd.custom.enums;

public enum AppendType {
    ref
}
