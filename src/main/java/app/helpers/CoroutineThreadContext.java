package app.helpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/** Sets and restores the thread-local state that a coroutine context's elements carry. */
public final class CoroutineThreadContext {
    private CoroutineThreadContext() {
    }

    /** Applies each thread-context element of the context; returns the state to restore. */
    @SuppressWarnings("unchecked")
    public static Object updateThreadContext(final CoroutineContext context, Object countOrElement) {
        List<Object[]> saved = new ArrayList<>();
        context.fold(saved, (acc, element) -> {
            if (element instanceof ThreadContextElement) {
                ThreadContextElement threadElement = (ThreadContextElement) element;
                ((List<Object[]>) acc).add(new Object[]{threadElement, threadElement.updateThreadContext(context)});
            }
            return acc;
        });
        return saved;
    }

    /** Restores the thread state that updateThreadContext saved, last element first. */
    @SuppressWarnings("unchecked")
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        List<Object[]> saved = (List<Object[]>) oldState;
        for (int i = saved.size() - 1; i >= 0; i--) {
            ((ThreadContextElement) saved.get(i)[0]).restoreThreadContext(context, saved.get(i)[1]);
        }
    }
}
