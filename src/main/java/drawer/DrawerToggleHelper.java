/*
 * Keeps the toolbar's navigation icon in step with the dashboard drawer: as a drawer listener it
 * feeds the slide offset to a drawer arrow icon and, on open and close, sets the navigation
 * button's content description. The toolbar's navigation click goes through a ClickHandler built
 * with this toggle as its target. Both description resources are 0 here, so opening and closing
 * clear the description.
 */
package drawer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoDrawerLayout;

import app.task.ClickHandler;

/**
 * Ties the toolbar's navigation icon to the dashboard drawer: the icon follows the drawer's slide
 * and a tap on it opens or closes the drawer.
 */
public class DrawerToggleHelper implements DrawerLayout.DrawerListener {

    /** The toolbar's navigation button. */
    public static final class ToolbarNavigation {
        public final Toolbar toolbar;

        public ToolbarNavigation(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /**
         * Reports true in every case; no visibility check is made.
         */
        public boolean isNavigationIconVisible() {
            return true;
        }

        public void setNavigationIcon(Drawable icon, int contentDescriptionRes) {
            toolbar.setNavigationIcon(icon);
            setContentDescription(contentDescriptionRes);
        }

        public void setContentDescription(int contentDescriptionRes) {
            // Resource 0 means no description, so the old text is cleared rather than looked up.
            if (contentDescriptionRes == 0) {
                toolbar.setNavigationContentDescription(null);
            } else {
                toolbar.setNavigationContentDescription(contentDescriptionRes);
            }
        }
    }

    public final Activity activity;
    /** The drawer, under both names its readers use. */
    public final DuoDrawerLayout drawerLayout;
    public final DuoDrawerLayout drawer;
    public final ToolbarNavigation navigation;
    public final DrawerToggleIcon icon;
    public final int openDescriptionRes;
    public final int closeDescriptionRes;
    public boolean warnedNavigationIcon;

    public DrawerToggleHelper(Activity activity, DuoDrawerLayout drawerLayout, Toolbar toolbar) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.drawer = drawerLayout;
        this.navigation = new ToolbarNavigation(toolbar);
        this.icon = new DrawerToggleIconImpl(toolbar.getContext());
        this.openDescriptionRes = 0;
        this.closeDescriptionRes = 0;
        // Any other kind of ClickHandler treats its target as this toggle.
        toolbar.setNavigationOnClickListener(new ClickHandler(9, this));
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // Clamps the offset to 0..1 before it reaches the icon; an offset of 1.2 becomes 1 and
        // -0.1 becomes 0.
        icon.setOffset(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Sets the end value exactly, so the icon's mirror flag is set even when the last slide
        // offset stopped short of 1.
        icon.setOffset(1f);
        navigation.setContentDescription(closeDescriptionRes);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Sets 0 exactly, so the icon clears its mirror flag and returns to the menu shape.
        icon.setOffset(0f);
        navigation.setContentDescription(openDescriptionRes);
    }

    /**
     * State changes need no icon update.
     */
    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
