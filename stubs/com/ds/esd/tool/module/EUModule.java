// Stand-in for the UI framework's module (outside code that can't be had): its class name and the
// actions (API paths) added to it.
package com.ds.esd.tool.module;

import java.util.LinkedHashSet;
import java.util.Set;

public class EUModule {
    private final String className;
    private final Set<String> actions = new LinkedHashSet<>();

    public EUModule(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Set<String> getActions() {
        return actions;
    }
}
