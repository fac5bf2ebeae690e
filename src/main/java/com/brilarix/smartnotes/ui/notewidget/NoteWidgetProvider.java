/*
 * Builds the RemoteViews for the plain notes widget. The small layout binds only the add button,
 * while the full layout binds add, checklist, mic, draw, camera and files. Each PendingIntent is
 * looked up in pendingIntentList by the id of the button it serves, so a missing entry passes null
 * for that button. Unlike the list variant, no remote adapter is attached.
 */
package com.brilarix.smartnotes.ui.notewidget;

import android.app.PendingIntent;
import android.content.Context;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.brilarix.smartnotes.R;


public class NoteWidgetProvider extends app.notes.widget.NoteWidgetProvider {

    @Override
    public final RemoteViews buildRemoteViews(Context context, int appWidgetId, boolean isSmall, boolean showAllActions, SparseArray pendingIntentList) {
        RemoteViews rv;

        if (isSmall) {
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout_small);
            rv.setOnClickPendingIntent(R.id.add, (PendingIntent) pendingIntentList.get(R.id.add));
        } else {
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            rv.setOnClickPendingIntent(R.id.add, (PendingIntent) pendingIntentList.get(R.id.add));
            rv.setOnClickPendingIntent(R.id.checklist, (PendingIntent) pendingIntentList.get(R.id.checklist));
            rv.setOnClickPendingIntent(R.id.mic, (PendingIntent) pendingIntentList.get(R.id.mic));
            rv.setOnClickPendingIntent(R.id.draw, (PendingIntent) pendingIntentList.get(R.id.draw));
            rv.setOnClickPendingIntent(R.id.camera, (PendingIntent) pendingIntentList.get(R.id.camera));
            rv.setOnClickPendingIntent(R.id.files, (PendingIntent) pendingIntentList.get(R.id.files));
        }
        return rv;
    }
}
