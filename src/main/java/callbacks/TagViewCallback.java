package callbacks;

import android.view.ViewGroup;

/** The tag screen's view side: where the tag rows go, and the moment they are all shown. */
public interface TagViewCallback {

    ViewGroup getTagContainer();

    void onTagsLoaded();
}
