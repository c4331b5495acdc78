// Stand-in for the platform's formula parameter types (outside code that can't be had).
package com.ds.esb.config.formula;

public enum FormulaParams {
    STRING, INTEGER, BOOLEAN, DATE
}
