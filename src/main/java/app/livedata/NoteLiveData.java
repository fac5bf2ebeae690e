package app.livedata;

/** Live data of a notes list that the list fragments observe. */
public class NoteLiveData<T> extends paging.LivePagedData {
}
