/*
 * Base home-screen widget provider that rebuilds a widget's RemoteViews on each update or resize.
 * updateWidget creates seven PendingIntents: six open note screens with an action and the widget
 * id, and one opens the dashboard. It maps them by button view id and derives narrow and short
 * flags from the widget's minimum size. It then hands these to the subclass's buildRemoteViews and
 * pushes the result to AppWidgetManager. onUpdate refreshes every widget of the concrete class,
 * and onAppWidgetOptionsChanged refreshes only the resized one.
 */
package app.notes.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.RemoteViews;

import app.util.AppLogger;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;

public abstract class NoteWidgetProvider extends AppWidgetProvider {

  public final String TAG = NoteWidgetProvider.class.getSimpleName();

  /**
   * Subclasses pick the layout from the two size flags and attach each PendingIntent to the view
   * whose id is its key in the array.
   */
  public abstract RemoteViews buildRemoteViews(Context context, int widgetId, boolean isNarrow, boolean isShort, SparseArray<PendingIntent> pendingIntents);

  /**
   * Android 12 and later require each PendingIntent to state its mutability, so FLAG_MUTABLE is
   * added only there. FLAG_CANCEL_CURRENT makes every rebuild replace the earlier matching
   * PendingIntent instead of reusing it.
   */
  public static int getPendingIntentFlags() {
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? (PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE) : PendingIntent.FLAG_CANCEL_CURRENT;
  }

  /**
   * All seven PendingIntents share widgetId as request code; they stay distinct because their
   * actions or activities differ, and intent matching compares both.
   */
  public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
    // Creating intent for adding new note.
    Intent addNoteIntent = new Intent(context, NoteController.class);
    addNoteIntent.setAction("action_widget_add");
    // The widget id extra tells the opened screen which widget started it.
    addNoteIntent.putExtra("widget_id", widgetId);
    PendingIntent addNotePendingIntent = PendingIntent.getActivity(context, widgetId, addNoteIntent, getPendingIntentFlags());
    
    // Creating intent for adding new note with checklist.
    Intent addChecklistIntent = new Intent(context, NoteChecklistController.class);
    addChecklistIntent.setAction("action_widget_checklist");
    addChecklistIntent.putExtra("widget_id", widgetId);
    PendingIntent addChecklistPendingIntent = PendingIntent.getActivity(context, widgetId, addChecklistIntent, getPendingIntentFlags());
    
    // Creating intent for recording new audio note.
    Intent addAudioNoteIntent = new Intent(context, NoteController.class);
    addAudioNoteIntent.setAction("action_widget_mic");
    addAudioNoteIntent.putExtra("widget_id", widgetId);
    PendingIntent addAudioNotePendingIntent = PendingIntent.getActivity(context, widgetId, addAudioNoteIntent, getPendingIntentFlags());

    // Creating intent for adding new draw note.
    Intent addDrawIntent = new Intent(context, NoteController.class);
    addDrawIntent.setAction("action_widget_draw");
    addDrawIntent.putExtra("widget_id", widgetId);
    PendingIntent addDrawPendingIntent = PendingIntent.getActivity(context, widgetId, addDrawIntent, getPendingIntentFlags());

    // Creating intent for taking photo for new note.
    Intent addPhotoIntent = new Intent(context, NoteController.class);
    addPhotoIntent.setAction("action_widget_take_photo");
    addPhotoIntent.putExtra("widget_id", widgetId);
    PendingIntent addPhotoPendingIntent = PendingIntent.getActivity(context, widgetId, addPhotoIntent, getPendingIntentFlags());

    // Creating intent for adding new file to new note.
    Intent addFilesIntent = new Intent(context, NoteController.class);
    addFilesIntent.setAction("action_widget_attachment");
    addFilesIntent.putExtra("widget_id", widgetId);
    PendingIntent addFilesPendingIntent = PendingIntent.getActivity(context, widgetId, addFilesIntent, getPendingIntentFlags());

    // Creating intent for opening the notes list.
    Intent listIntent = new Intent(context, DashboardController.class);
    // This intent carries no action or widget id and opens the dashboard only.
    PendingIntent listPendingIntent = PendingIntent.getActivity(context, widgetId, listIntent, getPendingIntentFlags());

    // The options bundle supplies the widget's current minimum width and height used for the size
    // flags below.
    Bundle widgetOptions = appWidgetManager.getAppWidgetOptions(widgetId);

    // Build Widget
    SparseArray<PendingIntent> pendingIntentsSparseArray = new SparseArray<>();
    pendingIntentsSparseArray.put(R.id.add, addNotePendingIntent);
    pendingIntentsSparseArray.put(R.id.checklist, addChecklistPendingIntent);
    pendingIntentsSparseArray.put(R.id.mic, addAudioNotePendingIntent);
    pendingIntentsSparseArray.put(R.id.draw, addDrawPendingIntent);
    pendingIntentsSparseArray.put(R.id.camera, addPhotoPendingIntent);
    pendingIntentsSparseArray.put(R.id.files, addFilesPendingIntent);
    pendingIntentsSparseArray.put(R.id.list, listPendingIntent);

    // The minimum sizes are in dp, and Bundle.getInt returns 0 for a missing key. A widget
    // reporting a minimum width of 100 is narrow, and one without size options counts as both
    // narrow and short.
    boolean isNarrow = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) < 110;
    boolean isShort = widgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) < 110;
    RemoteViews rv = buildRemoteViews(context, widgetId, isNarrow, isShort, pendingIntentsSparseArray);
    
    // Update widget
    appWidgetManager.updateAppWidget(widgetId, rv);
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // The loop asks AppWidgetManager for every widget of the concrete subclass instead of using
    // appWidgetIds, so all of its widgets are rebuilt on each update.
    for (int widgetId : appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()))) {
      String message = "WidgetProvider onUpdate() widget ".concat(String.valueOf(widgetId));
      AppLogger.log(TAG, message);
      updateWidget(context, appWidgetManager, widgetId);
    }
    super.onUpdate(context, appWidgetManager, appWidgetIds);
  }

  @Override
  public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    AppLogger.log(TAG, "Widget size changed");
    // Rebuilding on a resize recomputes the narrow and short flags, so the layout follows the new
    // size.
    updateWidget(context, appWidgetManager, appWidgetId);
  }
}
