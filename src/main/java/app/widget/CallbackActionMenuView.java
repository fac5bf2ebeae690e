package app.widget;

import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;

import app.menu.EntrySetView;

/**
 * An ActionMenuView that keeps, where the merged FieldWriter reads them, its item click listener
 * (a0) and the callback told of menu mode changes (S).
 */
public class CallbackActionMenuView extends ActionMenuView {
    public Object a0;
    public EntrySetView S;

    public CallbackActionMenuView(Context context) {
        super(context);
    }
}
