package app.dragdrop;

import android.content.Context;
import android.widget.LinearLayout;

import app.dragdrop.callback.DragCallback;

/** A vertical list of rows that rows can be dragged within and dropped onto. */
public class DropZone extends LinearLayout {
    public DragCallback dragCallback;

    public DropZone(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
