// Stand-in for the UI framework's enum (outside code that can't be had).
package com.ds.esd.custom.api.enums;

public enum CustomCallBack {
    ReloadParent, Close, Reload
}
