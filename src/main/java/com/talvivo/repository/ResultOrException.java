/*
 * Carries either a result or a Throwable. The field that was not passed stays null.
 */
package com.talvivo.repository;

public class ResultOrException<T> {
    public T result;
    public Throwable exception;

    public ResultOrException(T result) {
        this.result = result;
    }

    public ResultOrException(Throwable exception) {
        this.exception = exception;
    }
}
