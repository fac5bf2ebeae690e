// Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding runtime is not served).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id and its inflated views to the layout's generated binding. */
public abstract class DataBinderMapper {

    /** The binding of one inflated layout, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** The binding of a merge layout's views, or null. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
