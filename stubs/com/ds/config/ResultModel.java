// Stand-in for the platform's result model (outside code that can't be had): the data an
// endpoint answers with.
package com.ds.config;

import com.ds.common.JDSException;

public class ResultModel<T> {
    private T data;

    public T get() throws JDSException {
        return data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
