/*
 * Supplies the rows of the font picker's list, one `TextView` per font, each drawn in the font it
 * names. It reads the dialog's `fontLabels` and `fontFiles` by the same index, so both arrays must
 * be loaded (`onCreateDialog` does this) and kept in step before the list asks for rows.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.ReactiveUtils;

public final class FontListAdapter extends BaseAdapter {
    public final Context context;
    public final FontPickerDialog dialog;

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public FontListAdapter(FontPickerDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // The count comes from the labels alone, so `fontFiles` must be at least as long, or
        // `getView` goes out of bounds.
        return this.dialog.fontLabels.length;
    }

    @Override
    public final Object getItem(int position) {
        return this.dialog.fontLabels[position];
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        Context context2 = this.context;
        // Only new rows get an 18sp size and 30dp/15dp padding. Recycled rows keep theirs.
        if (textView == null) {
            textView = new TextView(context2);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
            int verticalPadding = ReactiveUtils.dpToPx(15.0f, context2);
            int horizontalPadding = ReactiveUtils.dpToPx(30.0f, context2);
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // The typeface is loaded from assets on every call, recycled rows included. A name of
        // "serif", for example, loads "fonts/serif.ttf". A missing asset makes `createFromAsset`
        // throw.
        textView.setTypeface(Typeface.createFromAsset(context2.getAssets(), "fonts/" + this.dialog.fontFiles[position] + ".ttf"));
        textView.setText(this.dialog.fontLabels[position]);
        return textView;
    }
}
