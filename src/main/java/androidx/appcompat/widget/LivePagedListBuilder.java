package androidx.appcompat.widget;

import app.livedata.NoteLiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k1.ContiguousPagedList;

/**
 * Builds the live list of a data source factory: build gives live data that, while observed,
 * loads the factory's source off the main thread as a paged list and loads it again each time the
 * source is invalidated by a change to its tables.
 */
public final class LivePagedListBuilder {

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public final k1.k_2 factory;

    public LivePagedListBuilder(k1.k_2 factory) {
        this.factory = factory;
    }

    /** The live paged list (a NoteLiveData, which is also the LivePagedData and ObservableValue the callers hold). */
    @SuppressWarnings("unchecked")
    public <T> T build() {
        return (T) new PagedNotes(factory);
    }

    /** Live data of the factory's current source. */
    private static final class PagedNotes extends NoteLiveData<Object> {
        private final k1.k_2 factory;
        private final Runnable reload = this::load;
        /** The source of the list shown now, held so its table observer lives while it is shown. */
        private volatile Object source;

        PagedNotes(k1.k_2 factory) {
            this.factory = factory;
        }

        @Override
        protected void onActive() {
            load();
        }

        private void load() {
            LOADER.execute(() -> {
                Object source = factory.a();
                this.source = source;
                List rows;
                if (source instanceof q1.LimitOffsetDataSource) {
                    q1.LimitOffsetDataSource query = (q1.LimitOffsetDataSource) source;
                    query.addInvalidatedCallback(reload);
                    rows = query.loadAll();
                } else if (source instanceof List) {
                    rows = (List) source;
                } else {
                    rows = java.util.Collections.emptyList();
                }
                postValue(new ContiguousPagedList(rows));
            });
        }
    }
}
