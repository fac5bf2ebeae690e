package com.brilarix.smartnotes.ui.note;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.ReactiveUtils;

/**
 * Rows come from the dialog's parallel arrays: labels for the text and file names for the
 * typeface. The count uses labels only, so both arrays must be the same length.
 */
public final class FontListAdapter extends BaseAdapter {
    public final Context context;
    public final FontPickerDialog dialog;

    @Override
    public final long getItemId(int i2) {
        return (long) i2;
    }

    public FontListAdapter(FontPickerDialog dialog, Context context2) {
        this.dialog = dialog;
        this.context = context2;
    }

    @Override
    public final int getCount() {
        return this.dialog.fontLabels.length;
    }

    @Override
    public final Object getItem(int i2) {
        return this.dialog.fontLabels[i2];
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        Context context2 = this.context;
        // Only new rows get an 18sp size (unit 2 is SP) and 30dp/15dp padding. Recycled rows keep
        // theirs.
        if (textView == null) {
            textView = new TextView(context2);
            textView.setTextSize(2, 18.0f);
            int dpToPx = ReactiveUtils.dpToPx(15.0f, context2);
            int dpToPx2 = ReactiveUtils.dpToPx(30.0f, context2);
            textView.setPadding(dpToPx2, dpToPx, dpToPx2, dpToPx);
        }
        // The typeface is loaded from assets as "fonts/<name>.ttf" each time a row binds.
        textView.setTypeface(Typeface.createFromAsset(context2.getAssets(), "fonts/" + this.dialog.fontFiles[position] + ".ttf"));
        textView.setText(this.dialog.fontLabels[position]);
        return textView;
    }
}
