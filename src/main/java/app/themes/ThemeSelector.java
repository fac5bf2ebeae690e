package app.themes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ClickDispatcher;

/** One row of the theme list: a colour swatch and the theme's name; a click picks the theme. */
public final class ThemeSelector extends RecyclerView.ViewHolder {

    public final ThemeAdapter adapter;
    public final ImageView swatch;
    public final TextView name;

    public ThemeSelector(ThemeAdapter adapter, View itemView, ImageView swatch, TextView name) {
        super(itemView);
        this.adapter = adapter;
        this.swatch = swatch;
        this.name = name;
        itemView.setOnClickListener(new ClickDispatcher(12, this));
    }
}
