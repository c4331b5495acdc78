// Stand-in for the platform's formula types (outside code that can't be had), each of one base
// type.
package com.ds.esb.config.formula;

import com.ds.enums.attribute.Attributetype;

public enum FormulaType {
    PERSONSELECT(Attributetype.ORG),
    RIGHTCHECK(Attributetype.RIGHT),
    USERACTION(Attributetype.USEREVENT),
    SYSTEMACTION(Attributetype.EVENT),
    DEVICEACTION(Attributetype.DEVICEEVENT),
    PAGEACTION(Attributetype.PAGE),
    COMPONENTACTION(Attributetype.COMPONENT);

    private final Attributetype baseType;

    FormulaType(Attributetype baseType) {
        this.baseType = baseType;
    }

    public Attributetype getBaseType() {
        return baseType;
    }
}
