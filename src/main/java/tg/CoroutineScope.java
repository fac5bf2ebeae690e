package tg;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope: the context that coroutines launched in it start from.
 */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
