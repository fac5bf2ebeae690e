package app.widget;

import android.content.Context;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.view.WindowInsetsData;

/** A CollapsingToolbarLayout that keeps the window insets last applied to it (a0). */
public class InsetsCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public WindowInsetsData a0;

    public InsetsCollapsingToolbarLayout(Context context) {
        super(context);
    }
}
