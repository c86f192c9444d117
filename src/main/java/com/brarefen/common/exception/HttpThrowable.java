package com.brarefen.common.exception;

/**
 * A failed request, carrying its cause.
 */
public class HttpThrowable extends Exception {

    public HttpThrowable(Throwable cause) {
        // A null cause message becomes "null", so getMessage never returns null; a null cause
        // throws.
        super(String.valueOf(cause.getMessage()), cause);
    }
}
