package com.brilarix.smartnotes.ui.widget.duonavigation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import navigation.MenuClickListener;

/**
 * The drawer's menu: a list of options from the adapter. A tap on an option is handed to the menu
 * click listener with its position and item. The listener is kept under both names its readers
 * use (menuClickListener, clickListener).
 */
public class DuoMenuView extends RelativeLayout {

    public MenuClickListener menuClickListener;
    public MenuClickListener clickListener;
    public BaseAdapter adapter;
    public final ListView optionsList;

    public DuoMenuView(Context context) {
        this(context, null);
    }

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        optionsList = new ListView(context);
        optionsList.setDivider(null);
        optionsList.setOnItemClickListener((parent, view, position, id) -> {
            if (menuClickListener != null) {
                menuClickListener.onOptionClicked(position, adapter.getItem(position));
            }
        });
        addView(optionsList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnMenuClickListener(MenuClickListener listener) {
        this.menuClickListener = listener;
        this.clickListener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        optionsList.setAdapter(adapter);
    }
}
