// Stand-in for the speed-dial library's SpeedDialView (com.leinardi speed-dial is not served).
package com.leinardi.android.speeddial;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import xb.e_2;
import xb.j_2;
import xb.k_2;

/**
 * A floating action button that opens into a column of labelled action buttons. A tap on an
 * action goes to the action listener; unless it answers true the dial closes. q.q tells whether
 * the dial is open.
 */
public class SpeedDialView extends LinearLayout {

    /** The dial's state: q is true while it is open. */
    public static final class State {
        public boolean q;
    }

    public final State q = new State();
    private final List<e_2> items = new ArrayList<>();
    private final LinearLayout actionsColumn;
    private final FloatingActionButton mainFab;
    private j_2 actionSelectedListener;
    private k_2 changeListener;
    private SpeedDialOverlayLayout overlay;

    public SpeedDialView(Context context) {
        this(context, null);
    }

    public SpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        actionsColumn = new LinearLayout(context);
        actionsColumn.setOrientation(VERTICAL);
        actionsColumn.setGravity(Gravity.END);
        actionsColumn.setVisibility(GONE);
        addView(actionsColumn);
        mainFab = new FloatingActionButton(context);
        mainFab.setImageResource(android.R.drawable.ic_input_add);
        mainFab.setOnClickListener(v -> toggle());
        addView(mainFab);
    }

    /** Adds an action. */
    public void a(e_2 item) {
        items.add(item);
        addActionView(item);
    }

    /** Shows the actions as added so far, with the dial closed. */
    public void i() {
        actionsColumn.removeAllViews();
        for (e_2 item : items) {
            addActionView(item);
        }
        d();
    }

    /** Closes the dial. */
    public void d() {
        setOpen(false);
    }

    /** Opens the dial. */
    public void open() {
        setOpen(true);
    }

    /** Closes the dial and takes it off the screen. */
    public void hide() {
        d();
        setVisibility(GONE);
    }

    /** Puts the dial back on the screen. */
    public void show() {
        setVisibility(VISIBLE);
    }

    public boolean isOpen() {
        return q.q;
    }

    public void setOnActionSelectedListener(j_2 listener) {
        this.actionSelectedListener = listener;
    }

    public void setOnChangeListener(k_2 listener) {
        this.changeListener = listener;
    }

    public void setOverlayLayout(SpeedDialOverlayLayout overlayLayout) {
        this.overlay = overlayLayout;
        if (overlayLayout != null) {
            overlayLayout.setOnClickListener(v -> d());
            overlayLayout.setVisibility(q.q ? VISIBLE : GONE);
        }
    }

    private void toggle() {
        setOpen(!q.q);
    }

    private void setOpen(boolean open) {
        boolean changed = q.q != open;
        q.q = open;
        actionsColumn.setVisibility(open ? VISIBLE : GONE);
        mainFab.setRotation(open ? 45f : 0f);
        if (overlay != null) {
            overlay.setVisibility(open ? VISIBLE : GONE);
        }
        if (changed && changeListener != null) {
            if (open) {
                changeListener.e();
            } else {
                changeListener.g();
            }
        }
    }

    private void addActionView(final e_2 item) {
        Context context = getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        String label = item.y;
        if (label == null && item.z != Integer.MIN_VALUE) {
            label = context.getString(item.z);
        }
        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            if (item.labelColor != Integer.MIN_VALUE) {
                labelView.setTextColor(item.labelColor);
            }
            if (item.labelBackgroundColor != Integer.MIN_VALUE) {
                labelView.setBackgroundColor(item.labelBackgroundColor);
            }
            if (item.labelClickable) {
                labelView.setOnClickListener(v -> select(item));
            }
            row.addView(labelView);
        }
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setSize(FloatingActionButton.SIZE_MINI);
        fab.setId(item.q);
        fab.setImageDrawable(item.drawable);
        if (item.fabBackgroundColor != Integer.MIN_VALUE) {
            fab.setBackgroundTintList(ColorStateList.valueOf(item.fabBackgroundColor));
        }
        if (item.fabImageTintColor != Integer.MIN_VALUE) {
            fab.setImageTintList(ColorStateList.valueOf(item.fabImageTintColor));
        }
        fab.setOnClickListener(v -> select(item));
        row.addView(fab);
        actionsColumn.addView(row);
    }

    private void select(e_2 item) {
        boolean keepOpen = actionSelectedListener != null && actionSelectedListener.d(item);
        if (!keepOpen) {
            d();
        }
    }
}
