/*
 * Gives the widget host one ListRemoteViewsFactory per adapter binding, built from the application
 * and that binding's intent.
 */
package com.brilarix.smartnotes.ui.notewidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import widget.ListRemoteViewsFactory;

public class ListWidgetService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ListRemoteViewsFactory(getApplication(), intent);
    }

}
