// Stand-in for the data binding runtime's DataBindingUtil (androidx.databinding runtime is not served).
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets an activity's layout and returns its binding, found through the app's generated mapper
 * (<package>.DataBinderMapperImpl) and the mappers it depends on.
 */
public final class DataBindingUtil {

    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the last child of the content view is bound, unlike the library, which hands all
        // added children to the merge-layout lookup when the layout added more than one.
        View root = content.getChildAt(content.getChildCount() - 1);
        for (DataBinderMapper mapper : mappers(activity)) {
            ViewDataBinding binding = mapper.b(root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        throw new IllegalStateException("No binding for layout " + layoutId);
    }

    private static synchronized List<DataBinderMapper> mappers(Activity activity) {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                Class<?> type = Class.forName(activity.getPackageName() + ".DataBinderMapperImpl");
                add(found, (DataBinderMapper) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's DataBinderMapperImpl is missing", e);
            }
            mappers = found;
        }
        return mappers;
    }

    private static void add(List<DataBinderMapper> found, DataBinderMapper mapper) {
        if (found.contains(mapper)) {
            return;
        }
        found.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(found, dependency);
        }
    }
}
