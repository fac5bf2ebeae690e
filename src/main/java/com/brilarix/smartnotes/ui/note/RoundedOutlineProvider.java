package com.brilarix.smartnotes.ui.note;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the top corners of an editor bottom sheet (kind 0 reminder, 1 theme, 2 translate,
 * 3 speech; all share the same shape). The outline reaches below the view by one radius, so only
 * the top corners show rounded.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final float radius;

    public RoundedOutlineProvider(Context context, int kind) {
        this.kind = kind;
        this.radius = 16f * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) radius, radius);
    }
}
