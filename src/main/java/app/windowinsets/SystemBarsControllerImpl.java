package app.windowinsets;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** The system bars controller of one window. */
public final class SystemBarsControllerImpl {

    public final WindowInsetsControllerCompat controller;

    public SystemBarsControllerImpl(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    /** Dark status bar icons on a light bar when true. */
    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }
}
