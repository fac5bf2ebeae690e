package app.systembars;

import android.view.View;
import android.view.Window;

import app.windowinsets.SystemBarsControllerImpl;

/** Controls the appearance of a window's system bars (WindowInsetsControllerCompat). */
public final class SystemBarsController {

    public final Object impl;

    public SystemBarsController(Window window, View view) {
        this.impl = new SystemBarsControllerImpl(window, view);
    }
}
