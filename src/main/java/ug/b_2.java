package ug;

import kotlin.coroutines.CoroutineContext;

import tg.u_2;

/**
 * A coroutine exception handler: d handles an exception that a coroutine of the context did not
 * catch.
 */
public interface b_2 extends u_2 {
    void d(CoroutineContext context, Throwable exception);
}
