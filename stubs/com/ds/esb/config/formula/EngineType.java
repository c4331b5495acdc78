// Stand-in for the platform's formula engine types (outside code that can't be had).
package com.ds.esb.config.formula;

public enum EngineType {
    CUSTOM, EVENT, PAGE
}
