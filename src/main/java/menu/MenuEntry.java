package menu;

import com.skydoves.powermenu.PowerMenuItem;

/** One entry of a pop-up power menu. */
public class MenuEntry extends PowerMenuItem {

    public MenuEntry(CharSequence title) {
        super(title);
    }
}
