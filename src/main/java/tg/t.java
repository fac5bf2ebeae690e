package tg;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher as a coroutine context.
 */
public abstract class t extends CoroutineDispatcher {
}
