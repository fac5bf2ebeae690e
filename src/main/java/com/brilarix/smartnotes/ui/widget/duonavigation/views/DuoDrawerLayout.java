package com.brilarix.smartnotes.ui.widget.duonavigation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer that slides the content aside to show the menu beneath it. The first child is the
 * menu, the second the content. Opening moves the content right by width times marginFactor and
 * shrinks it a little; openProgress runs from 0 (closed) to 1 (open), and the drawer listener
 * hears every change.
 */
public class DuoDrawerLayout extends RelativeLayout {

    private static final float CONTENT_SCALE_CLOSED = 1.0f;
    private static final float CONTENT_SCALE_OPEN = 0.7f;

    /** How far the open content moves, as a part of the width. */
    public float marginFactor = 0.7f;
    /** 0 when closed, 1 when open. */
    public float openProgress;
    public View menuView;
    public View contentView;
    public final DragHelper dragHelper = new DragHelper();
    private DrawerLayout.DrawerListener drawerListener;

    public DuoDrawerLayout(Context context) {
        super(context);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuoDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
        applyProgress();
    }

    private void findViews() {
        if (getChildCount() >= 2) {
            menuView = getChildAt(0);
            contentView = getChildAt(1);
        } else if (getChildCount() == 1) {
            contentView = getChildAt(0);
        }
    }

    public void setDrawerListener(DrawerLayout.DrawerListener listener) {
        this.drawerListener = listener;
    }

    public boolean isOpen() {
        return openProgress >= 1.0f;
    }

    /** Opens the drawer. */
    public void open() {
        setOpenProgress(1.0f);
    }

    /** Closes the drawer. */
    public void close() {
        setOpenProgress(0.0f);
    }

    private void setOpenProgress(float progress) {
        if (contentView == null) {
            findViews();
        }
        boolean wasOpen = isOpen();
        boolean wasClosed = openProgress <= 0.0f;
        openProgress = progress;
        applyProgress();
        View drawerView = menuView != null ? menuView : this;
        if (drawerListener != null) {
            drawerListener.onDrawerSlide(drawerView, progress);
            if (progress >= 1.0f && !wasOpen) {
                drawerListener.onDrawerOpened(drawerView);
            } else if (progress <= 0.0f && !wasClosed) {
                drawerListener.onDrawerClosed(drawerView);
            }
        }
    }

    private void applyProgress() {
        if (menuView != null) {
            menuView.setVisibility(openProgress > 0.0f ? VISIBLE : INVISIBLE);
        }
        if (contentView != null) {
            float scale = CONTENT_SCALE_CLOSED - (CONTENT_SCALE_CLOSED - CONTENT_SCALE_OPEN) * openProgress;
            contentView.setScaleX(scale);
            contentView.setScaleY(scale);
            contentView.setTranslationX(getWidth() * marginFactor * openProgress);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyProgress();
    }

    /** Moves the content to a given left edge: the open edge opens the drawer, any other closes it. */
    public final class DragHelper {

        /** Slides the child to (left, top) at once; returns false as no settling is left. */
        public boolean smoothSlideViewTo(View child, int left, int top) {
            int openLeft = (int) (getWidth() * marginFactor);
            setOpenProgress(left >= openLeft && openLeft > 0 ? 1.0f : 0.0f);
            return false;
        }
    }
}
