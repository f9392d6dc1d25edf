/*
 * Signals that the camera could not be used, optionally with a message and the underlying cause.
 */
package com.talvivo.sdk.internal.exceptions;

/**
 * The camera could not be opened, set up or used.
 */
public class CameraException extends Exception {

    public CameraException() {
    }

    public CameraException(String message) {
        super(message);
    }

    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
