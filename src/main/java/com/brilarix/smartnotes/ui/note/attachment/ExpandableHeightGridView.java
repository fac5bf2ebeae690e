package com.brilarix.smartnotes.ui.note.attachment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * The attachment grid: as tall as all its rows, so it scrolls with the note instead of inside it.
 * updateNumColumns picks one column for a single attachment and two for more.
 */
public class ExpandableHeightGridView extends GridView {

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** One column for a single attachment, two for more. */
    public void updateNumColumns() {
        ListAdapter adapter = getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;
        setNumColumns(count > 1 ? 2 : 1);
    }

    /** Shows the adapter's current attachments: columns updated, views rebuilt. */
    public void refresh() {
        updateNumColumns();
        invalidateViews();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        getLayoutParams().height = getMeasuredHeight();
    }
}
