// Stand-in for the platform's error list result model (outside code that can't be had): it
// answers with its message, and get() throws it.
package com.ds.config;

import com.ds.common.JDSException;

public class ErrorListResultModel<T> extends ListResultModel<T> {
    private final String message;

    public ErrorListResultModel(String message) {
        this.message = message;
    }

    @Override
    public T get() throws JDSException {
        throw new JDSException(message);
    }

    public String getMessage() {
        return message;
    }
}
