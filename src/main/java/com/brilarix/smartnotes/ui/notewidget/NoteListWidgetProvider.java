/*
 * Builds the RemoteViews for a notes widget in one of three forms, chosen by the host's size and
 * action flags. Click targets come from pendingIntentList, keyed by view id, so the caller must
 * store each PendingIntent under the id of the button it serves. The list form also connects the
 * widget's list to ListWidgetService. It gives the list rows a shared template that opens
 * DashboardController with the "action_widget" action.
 */
package com.brilarix.smartnotes.ui.notewidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;

import app.notes.widget.NoteWidgetProvider;

public class NoteListWidgetProvider extends NoteWidgetProvider {

    @Override
    public final RemoteViews buildRemoteViews(Context context, int appWidgetId, boolean isSmall,
                                              boolean showAllActions, SparseArray pendingIntentList) {
        RemoteViews rv;
        int clickId;

        // The small layout wires only the list view's click, through the shared call at the end of
        // the method.
        if (isSmall) {
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout_small);
            clickId = R.id.list;
        } else if (!showAllActions) {
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout_list);
            rv.setOnClickPendingIntent(R.id.add, (PendingIntent) pendingIntentList.get(R.id.add));
            rv.setOnClickPendingIntent(R.id.checklist, (PendingIntent) pendingIntentList.get(R.id.checklist));
            rv.setOnClickPendingIntent(R.id.camera, (PendingIntent) pendingIntentList.get(R.id.camera));
            rv.setOnClickPendingIntent(R.id.mic, (PendingIntent) pendingIntentList.get(R.id.mic));

            Intent remoteAdapterIntent = new Intent(context, ListWidgetService.class);
            remoteAdapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Intents that differ only in extras compare equal, so the intent's own URI is copied
            // into its data. This keeps the adapter intent distinct for each appWidgetId, so
            // several widgets do not resolve to one adapter.
            remoteAdapterIntent.setData(Uri.parse(remoteAdapterIntent.toUri(Intent.URI_INTENT_SCHEME)));
            rv.setRemoteAdapter(R.id.widget_list, remoteAdapterIntent);

            Intent activityIntent = new Intent(context, DashboardController.class);
            activityIntent.setAction("action_widget");

            // From Android 12 a PendingIntent must declare its mutability. The template is made
            // mutable so each row's fill-in intent can be merged into it, and FLAG_UPDATE_CURRENT
            // refreshes an existing one with request code 0.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, 0, activityIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                            PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                            PendingIntent.FLAG_UPDATE_CURRENT
            );
            rv.setPendingIntentTemplate(R.id.widget_list, pendingIntent);
            // Returning here means the shared click binding below is skipped for the list form.
            return rv;
        } else {
            rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            rv.setOnClickPendingIntent(R.id.add, (PendingIntent) pendingIntentList.get(R.id.add));
            rv.setOnClickPendingIntent(R.id.checklist, (PendingIntent) pendingIntentList.get(R.id.checklist));
            rv.setOnClickPendingIntent(R.id.camera, (PendingIntent) pendingIntentList.get(R.id.camera));
            rv.setOnClickPendingIntent(R.id.mic, (PendingIntent) pendingIntentList.get(R.id.mic));
            rv.setOnClickPendingIntent(R.id.draw, (PendingIntent) pendingIntentList.get(R.id.draw));
            clickId = R.id.files;
        }
        // clickId is R.id.list for the small form and R.id.files for the full form. A missing key
        // in pendingIntentList yields null, and that null is passed on unchanged.
        rv.setOnClickPendingIntent(clickId, (PendingIntent) pendingIntentList.get(clickId));

        return rv;
    }
}
