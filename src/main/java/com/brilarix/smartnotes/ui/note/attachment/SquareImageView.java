/*
 * An image view kept square by copying its measured width into its height. It holds its AsyncTask
 * only through a WeakReference, so the view does not keep a finished task reachable.
 */
package com.brilarix.smartnotes.ui.note.attachment;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;

public class SquareImageView extends AppCompatImageView {
    public WeakReference asyncTaskRef;

    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    public AsyncTask<?, ?, ?> getAsyncTask() {
        // Gives null both when no task was ever set and when the task has already been garbage
        // collected.
        return this.asyncTaskRef != null ? (AsyncTask) this.asyncTaskRef.get() : null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measurement is done first and the width is then reused as the height, so
        // 300 wide becomes 300 by 300 whatever the height spec.
        this.setMeasuredDimension(this.getMeasuredWidth(), this.getMeasuredWidth());
    }

    public void setAsyncTask(AsyncTask<?, ?, ?> asyncTask) {
        this.asyncTaskRef = new WeakReference(asyncTask);
    }
}
