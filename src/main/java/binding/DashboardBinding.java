package binding;

import android.app.Activity;
import android.view.View;

import com.brilarix.smartnotes.R;

/**
 * The dashboard layout's views, found once after setContentView: the toolbar, the drawer menu,
 * the menu's action button and the drawer layout.
 */
public final class DashboardBinding {

    public final View toolbar;

    public final View menuView;

    public final View actionButton;

    public final View drawerLayout;

    public DashboardBinding(Activity activity) {
        toolbar = activity.findViewById(R.id.toolbar);
        menuView = activity.findViewById(R.id.menu_view);
        actionButton = activity.findViewById(R.id.action_button);
        drawerLayout = activity.findViewById(R.id.drawer_layout);
    }
}
