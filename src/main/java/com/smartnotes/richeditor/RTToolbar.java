package com.smartnotes.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The formatting bar of the rich text editor. Its child views say by their tag which format they
 * toggle ("bold", "italic", "underline", "strikethrough"); a click hands that format to the
 * manager the toolbar is registered with.
 */
public class RTToolbar extends LinearLayout {

    private RTManager manager;

    public RTToolbar(Context context) {
        super(context);
    }

    public RTToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Connects the toolbar's buttons to the manager. */
    void setManager(RTManager manager) {
        this.manager = manager;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            final Object tag = child.getTag();
            if (tag instanceof String) {
                child.setOnClickListener(v -> {
                    if (this.manager != null) {
                        this.manager.toggleFormat((String) tag);
                    }
                });
            }
        }
    }
}
