// Stand-in for the platform's exception (outside code that can't be had).
package com.ds.common;

public class JDSException extends Exception {

    public JDSException(String message) {
        super(message);
    }
}
