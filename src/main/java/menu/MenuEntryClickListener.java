package menu;

import com.skydoves.powermenu.OnMenuItemClickListener;

/** Told which entry of a power menu was picked: onItemSelected(position, entry). */
public interface MenuEntryClickListener extends OnMenuItemClickListener<Object> {

    void onItemSelected(int position, Object entry);

    @Override
    default void onItemClick(int position, Object entry) {
        onItemSelected(position, entry);
    }
}
