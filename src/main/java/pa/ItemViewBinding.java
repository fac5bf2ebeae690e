package pa;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of a tag list item: the root row, its count, icon and title views.
 */
public final class ItemViewBinding {

    public final LinearLayout root;
    public final TextView count;
    public final ImageView icon;
    public final com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView title;

    public ItemViewBinding(LinearLayout root, TextView count, ImageView icon,
            com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView title) {
        this.root = root;
        this.count = count;
        this.icon = icon;
        this.title = title;
    }
}
