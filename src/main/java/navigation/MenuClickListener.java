package navigation;

/**
 * Listener of the drawer menu (DuoMenuView); the dashboard registers itself as one.
 */
public interface MenuClickListener extends app.menu.MenuClickListener {

    /**
     * A menu option was tapped: its position in the menu adapter and the adapter's item there.
     * DuoMenuView calls it; the dashboard routes the entry.
     */
    default void onOptionClicked(int position, Object objectClicked) {
    }
}
