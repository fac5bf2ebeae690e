package tg;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope: the context (e) that coroutines launched in it start from.
 */
public interface w_2 {
    CoroutineContext e();
}
