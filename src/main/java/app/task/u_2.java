package app.task;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Night mode switch: {@code m(mode)} is AppCompatDelegate.setDefaultNightMode.
 */
public final class u_2 {

    private u_2() {
    }

    /** 2 turns night mode on, 1 turns it off (AppCompatDelegate.MODE_NIGHT_YES / _NO). */
    public static void m(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
