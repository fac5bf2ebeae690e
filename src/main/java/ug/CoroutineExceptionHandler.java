package ug;

import kotlin.coroutines.CoroutineContext;

import tg.CoroutineExceptionHandlerElement;

/**
 * A coroutine exception handler: handleException handles an exception that a coroutine of the context did not
 * catch.
 */
public interface CoroutineExceptionHandler extends CoroutineExceptionHandlerElement {
    void handleException(CoroutineContext context, Throwable exception);
}
