package paging;

import observable.ObservableValue;

/**
 * Observable paged list of notes: its values are {@link PagedListSnapshot}s.
 */
public class LivePagedData extends ObservableValue {
}
