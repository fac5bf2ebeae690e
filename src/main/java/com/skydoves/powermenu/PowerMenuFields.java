package com.skydoves.powermenu;

import android.widget.PopupWindow;

/**
 * Reads the parts of a power menu that the library keeps protected: the popup window the menu
 * shows in and the padding around its content.
 */
public final class PowerMenuFields {

    private PowerMenuFields() {
    }

    public static PopupWindow menuWindow(AbstractPowerMenu menu) {
        return menu.menuWindow;
    }

    public static int contentViewPadding(AbstractPowerMenu menu) {
        return menu.contentViewPadding;
    }

    /** Keeps the menu's list at the height it was built with. */
    public static void setFixedHeight(AbstractPowerMenu menu, boolean fixed) {
        menu.fixedHeight = fixed;
    }
}
