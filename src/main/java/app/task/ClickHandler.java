/*
 * Dispatches view clicks for several unrelated screens through one listener, taking the behaviour
 * from type and all state from target. Dialog button clicks send copies of the stored messages and
 * then notify the dialog's handler. The toolbar, preference, sheet, date picker and drawer cases
 * collapse, click, cancel or toggle UI. Type 5 runs the note attachment menu: it checks or
 * requests camera, storage, location or audio permissions before each action and logs an analytics
 * event for each choice. Type 6 shares or exports the note being edited, type 7 asks before
 * erasing a sketch, and type 8 shows a premium prompt.
 */
package app.task;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import activity.ActivityPermissions;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

import app.attachment.ToolbarClickListener;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.AbstractNoteActivity;
import com.brilarix.smartnotes.ui.note.AttachmentPermissionCallback;
import com.brilarix.smartnotes.ui.note.LocationFetchTask;
import com.brilarix.smartnotes.ui.note.LocationResultListener;
import com.brilarix.smartnotes.ui.note.NoteEditorActivity;
import com.brilarix.smartnotes.ui.note.NoteExportTask;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.brilarix.smartnotes.ui.note.attachment.SketchController;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoDrawerLayout;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoMenuView;

import content.ContextPermissions;
import dialogs.SortDialogBuilder;
import drawer.DrawerToggleHelper;
import executors.AppExecutors;
import app.helpers.SnackbarUiHelper;
import navigation.MenuClickListener;
import app.transport.runtime.StoreActionHandler;
import sheet.SheetDialog;
import snackbar.BarMessage;
import app.util.AppLogger;

import java.io.File;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Routes a click to one of several behaviours picked by type, each of which casts target to a
 * different class. Type 0 expects a DialogHolder, 1 a Toolbar, 2 a Preference, 3 a SheetDialog, 5
 * an AbstractNoteActivity, 6 a NoteEditorActivity, 7 a SketchController and 8 a DuoMenuView. Any other
 * value is treated as a DrawerToggleHelper. A target of the wrong class fails with
 * ClassCastException on the first click.
 */
public final class ClickHandler implements View.OnClickListener {

    /* Selects which click behaviour applies to the target. */
    public int type;
    /**
     * This is cast on every click to the class that the current type selects, so it must match
     * type for as long as type keeps that value.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shortcut for the attachment menu, the same as new ClickHandler(5, activity).
     */
    public ClickHandler(AbstractNoteActivity abstractNoteActivity) {
        this.type = 5;
        this.target = abstractNoteActivity;
    }

    @Override
    public final void onClick(View view) {
        Message message;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                DialogHolder dialogHolder = (DialogHolder) obj;
                // Message.obtain(message) sends a fresh copy. A Message is recycled once
                // delivered, so sending the stored one directly would leave nothing usable for a
                // later click on the same button.
                if (view == dialogHolder.positiveButton && (message = dialogHolder.positiveMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == dialogHolder.negativeButton && (message = dialogHolder.negativeMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == dialogHolder.neutralButton && (message = dialogHolder.neutralMessage) != null) {
                    message = Message.obtain(message);
                } else {
                    // Either no button matched, or the matching button has no message stored.
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This is sent on every click, even when no button message was, with what set to 1
                // and the dialog as obj. What it does depends on dialogHolder.handler.
                dialogHolder.handler.obtainMessage(1, dialogHolder.dialog).sendToTarget();
                return;
            case 1:
                // This only collapses an expanded action view. A toolbar without one ignores the
                // click.
                if (((Toolbar) obj).hasExpandedActionView()) {
                    ((Toolbar) obj).collapseActionView();
                    return;
                }
                return;
            case 2:
                ((Preference) obj).performClick();
                return;
            case 3:
                SheetDialog sheetDialog = (SheetDialog) obj;
                // A click does nothing if the dialog cannot be cancelled or is not showing.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    // The theme's windowCloseOnTouchOutside is read only once and cached, and the
                    // flag stops later clicks from reading it again. recycle hands the TypedArray
                    // back after the single read.
                    if (!sheetDialog.cancelOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // Defaults to true when the theme does not define the attribute.
                        sheetDialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        sheetDialog.cancelOnTouchOutsideSet = true;
                    }
                    if (sheetDialog.cancelOnTouchOutside) {
                        sheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Type 4 expects a DatePickerCalendar as target.
                com.google.android.material.datepicker.DatePickerCalendar calendar = (com.google.android.material.datepicker.DatePickerCalendar) obj;
                int selector = calendar.selector;
                // Only selectors YEAR and DAY swap with each other; any other value leaves the
                // state unchanged.
                if (selector == com.google.android.material.datepicker.DatePickerCalendar.YEAR) {
                    calendar.setSelector(com.google.android.material.datepicker.DatePickerCalendar.DAY);
                    return;
                } else if (selector == com.google.android.material.datepicker.DatePickerCalendar.DAY) {
                    calendar.setSelector(com.google.android.material.datepicker.DatePickerCalendar.YEAR);
                    return;
                } else {
                    return;
                }
            case 5:
                // Each attachment menu button is told apart by its view id. After the chosen
                // branch runs, the code below dismisses the menu unless recording is active.
                switch (view.getId()) {
                    case R.id.camera:
                        AbstractNoteActivity abstractNoteActivity = (AbstractNoteActivity) obj;
                        // 0 is PackageManager.PERMISSION_GRANTED, so the photo starts at once only
                        // when camera access is already held. Otherwise the request carries an
                        // AttachmentPermissionCallback built with 0; the files branch uses 1 and
                        // the video branch uses 2.
                        if (ContextPermissions.checkPermission(abstractNoteActivity, "android.permission.CAMERA") == 0) {
                            int cameraState = AbstractNoteActivity.INITIAL_STATE;
                            abstractNoteActivity.takePhoto();
                        } else {
                            int cameraState = AbstractNoteActivity.INITIAL_STATE;
                            AppLogger.requestPermission(R.string.permission_camera, abstractNoteActivity, abstractNoteActivity.getToolbar(), new AttachmentPermissionCallback(abstractNoteActivity, 0), "android.permission.CAMERA");
                        }
                        abstractNoteActivity.getAnalytics().logEvent(yf0.m("item_id", "attachment_camera", "item_name", "Attachment Camera"), "select_content");
                        break;
                    case R.id.files:
                        AbstractNoteActivity abstractNoteActivity2 = (AbstractNoteActivity) obj;
                        int helperState = SnackbarUiHelper.NONE;
                        String[] readPermissions;
                        // From API 33, storage reads are split into per-media permissions, and all
                        // three must be granted before the picker opens. Older releases need only
                        // READ_EXTERNAL_STORAGE.
                        if (Build.VERSION.SDK_INT >= 33) {
                            readPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
                        } else {
                            readPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                        }
                        boolean allGranted = true;
                        for (String readPermission : readPermissions) {
                            if (ContextPermissions.checkPermission(abstractNoteActivity2, readPermission) != 0) {
                                allGranted = false;
                                break;
                            }
                        }
                        if (allGranted) {
                            Intent intent = new Intent("android.intent.action.GET_CONTENT");
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType("*/*");
                            abstractNoteActivity2.startActivityForResult(intent, 7);
                        } else {
                            int filesState = AbstractNoteActivity.INITIAL_STATE;
                            String[] requestedPermissions;
                            if (Build.VERSION.SDK_INT >= 33) {
                                requestedPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
                            } else {
                                requestedPermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                            }
                            Toolbar toolbar = abstractNoteActivity2.getToolbar();
                            AttachmentPermissionCallback attachmentPermissionCallback = new AttachmentPermissionCallback(abstractNoteActivity2, 1);
                            // First permission that is still missing, if any
                            String permission = null;
                            // Finds the first permission still denied. For example, on API 33 with
                            // images granted but video denied, permission becomes
                            // READ_MEDIA_VIDEO, and only that one is asked for here.
                            for (String requestedPermission : requestedPermissions) {
                                if (ContextPermissions.checkPermission(abstractNoteActivity2, requestedPermission) != 0) {
                                    permission = requestedPermission;
                                    break;
                                }
                            }
                            if (permission != null) {
                                // When the system says a rationale is due, a bar message with
                                // duration -2 explains storage use, and its action makes the
                                // request. Otherwise the request goes out directly.
                                if (ActivityPermissions.shouldShowRationale(abstractNoteActivity2, permission)) {
                                    int[] styleAttrs = BarMessage.STYLE_ATTRS;
                                    BarMessage barMessage = BarMessage.make(toolbar, toolbar.getResources().getText(R.string.permission_external_storage_detail_attachment), -2);
                                    barMessage.setAction(new ToolbarClickListener(1, abstractNoteActivity2, toolbar, attachmentPermissionCallback, permission));
                                    barMessage.show();
                                } else {
                                    AppLogger.requestPermissionDirectly(abstractNoteActivity2, toolbar, attachmentPermissionCallback, permission);
                                }
                            } else {
                                // Reached when every permission was granted between the two
                                // checks, so onGranted is called at once instead of asking.
                                attachmentPermissionCallback.onGranted();
                            }
                        }
                        abstractNoteActivity2.getAnalytics().logEvent(yf0.m("item_id", "attachment_files", "item_name", "Attachment Files"), "select_content");
                        break;
                    case R.id.location:
                        AbstractNoteActivity abstractNoteActivity3 = (AbstractNoteActivity) obj;
                        int locationState = AbstractNoteActivity.INITIAL_STATE;
                        // With location services off, only a hint is shown and no permission is
                        // requested.
                        if (!SnackbarUiHelper.isLocationEnabled(abstractNoteActivity3)) {
                            SnackbarUiHelper.showSnackbar(abstractNoteActivity3, abstractNoteActivity3.getToolbar(), abstractNoteActivity3.getString(R.string.enable_location));
                        } else {
                            LocationResultListener locationResultListener = new LocationResultListener(abstractNoteActivity3, abstractNoteActivity3.attachmentModal);
                            if (SnackbarUiHelper.isLocationEnabled(abstractNoteActivity3)) {
                                // Fine location is requested with a LocationFetchTask as callback,
                                // wrapping a LocationResultListener bound to attachmentModal.
                                AppLogger.requestPermission(R.string.permission_coarse_location, abstractNoteActivity3, abstractNoteActivity3.getToolbar(), new LocationFetchTask(locationResultListener), "android.permission.ACCESS_FINE_LOCATION");
                            }
                        }
                        abstractNoteActivity3.getAnalytics().logEvent(yf0.m("item_id", "attachment_location", "item_name", "Attachment Location"), "select_content");
                        break;
                    case R.id.recording:
                        AbstractNoteActivity abstractNoteActivity4 = (AbstractNoteActivity) obj;
                        // A click while not recording only requests microphone access, passing a
                        // StoreActionHandler that holds this view. A click while recording stops
                        // the recording and attaches the file.
                        if (!abstractNoteActivity4.isRecording) {
                            AppLogger.requestPermission(R.string.permission_audio_recording, abstractNoteActivity4, abstractNoteActivity4.getToolbar(), new StoreActionHandler(10, abstractNoteActivity4, view), "android.permission.RECORD_AUDIO");
                        } else {
                            abstractNoteActivity4.isRecording = false;
                            if (abstractNoteActivity4.recorder != null) {
                                SnackbarUiHelper.vibrateShort(abstractNoteActivity4);
                                abstractNoteActivity4.recorder.stop();
                                // The length is the elapsed milliseconds from lastSaveTime to now.
                                // For example, stopping 5000 ms after lastSaveTime gives an
                                // attachment length of 5000.
                                abstractNoteActivity4.lastEditTime = Calendar.getInstance().getTimeInMillis() - abstractNoteActivity4.lastSaveTime;
                                abstractNoteActivity4.recorder.release();
                                // Clearing recorder makes a later stop click skip this block.
                                abstractNoteActivity4.recorder = null;
                            }
                            String str = abstractNoteActivity4.pendingPath;
                            // The file at pendingPath is attached as audio/amr even when recorder
                            // was already null. The adapter and grid are then refreshed so the new
                            // attachment shows.
                            Uri fromFile = Uri.fromFile(new File(str));
                            Attachment attachment = new Attachment(fromFile, "audio/amr");
                            attachment.setLength(abstractNoteActivity4.lastEditTime);
                            abstractNoteActivity4.addAttachmentToNote(attachment);
                            abstractNoteActivity4.attachmentAdapter.notifyDataSetChanged();
                            abstractNoteActivity4.attachmentGrid.refresh();
                        }
                        abstractNoteActivity4.getAnalytics().logEvent(yf0.m("item_id", "attachment_audio", "item_name", "Attachment Audio"), "select_content");
                        break;
                    case R.id.sketch:
                        AbstractNoteActivity abstractNoteActivity5 = (AbstractNoteActivity) obj;
                        int sketchState = AbstractNoteActivity.INITIAL_STATE;
                        abstractNoteActivity5.openSketch(null);
                        abstractNoteActivity5.getAnalytics().logEvent(yf0.m("item_id", "attachment_sketch", "item_name", "Attachment Sketch"), "select_content");
                        break;
                    case R.id.timestamp:
                        AbstractNoteActivity abstractNoteActivity6 = (AbstractNoteActivity) obj;
                        int timestampState = AbstractNoteActivity.INITIAL_STATE;
                        // Style 3 is DateFormat.SHORT for both the date and the time. The current
                        // moment, formatted and followed by a space, is passed to
                        // onAddressResolved.
                        abstractNoteActivity6.onAddressResolved(DateFormat.getDateTimeInstance(3, 3).format(Long.valueOf(new Date().getTime())) + " ");
                        abstractNoteActivity6.getAnalytics().logEvent(yf0.m("item_id", "attachment_time", "item_name", "Attachment Time"), "select_content");
                        break;
                    case R.id.video:
                        AbstractNoteActivity abstractNoteActivity7 = (AbstractNoteActivity) obj;
                        if (ContextPermissions.checkPermission(abstractNoteActivity7, "android.permission.CAMERA") == 0) {
                            int videoState = AbstractNoteActivity.INITIAL_STATE;
                            abstractNoteActivity7.recordVideo();
                        } else {
                            int videoState = AbstractNoteActivity.INITIAL_STATE;
                            AppLogger.requestPermission(R.string.permission_camera, abstractNoteActivity7, abstractNoteActivity7.getToolbar(), new AttachmentPermissionCallback(abstractNoteActivity7, 2), "android.permission.CAMERA");
                        }
                        abstractNoteActivity7.getAnalytics().logEvent(yf0.m("item_id", "attachment_video", "item_name", "Attachment Video"), "select_content");
                        break;
                    default:
                        int defaultState = AbstractNoteActivity.INITIAL_STATE;
                        // Ids outside the menu are logged and still reach the dismissal below.
                        AppLogger.logError("k", "Wrong element choosen: " + view.getId());
                        break;
                }
                AbstractNoteActivity abstractNoteActivity8 = (AbstractNoteActivity) obj;
                // The menu stays open only while isRecording is true. The stop branch above clears
                // isRecording, so stopping a recording also closes the menu.
                if (!abstractNoteActivity8.isRecording) {
                    abstractNoteActivity8.attachmentDialog.dismiss();
                    return;
                }
                return;
            case 6:
                int id = view.getId();
                // PDF export (kind 1) and picture export (kind 0) run as a NoteExportTask on the
                // shared background executor, off the UI thread. Ids other than pdf, picture and
                // text are ignored.
                if (id == R.id.pdf) {
                    ((Executor) AppExecutors.getInstance().background).execute(new NoteExportTask(this, 1));
                    return;
                } else if (id == R.id.picture) {
                    ((Executor) AppExecutors.getInstance().background).execute(new NoteExportTask(this, 0));
                    return;
                } else if (id != R.id.text) {
                    return;
                } else {
                    NoteEditorActivity noteEditorBase = (NoteEditorActivity) obj;
                    // The shared text is the title, a newline, then the note body with its HTML
                    // converted by fromHtmlText.
                    String shareText = noteEditorBase.note.getNoteTitle() + "\n" + SnackbarUiHelper.fromHtmlText(noteEditorBase.note.getNoteData());
                    Intent intent2 = new Intent();
                    intent2.setAction("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.TEXT", shareText);
                    intent2.setType("text/plain");
                    noteEditorBase.startActivity(Intent.createChooser(intent2, "Share"));
                    return;
                }
            case 7:
                SketchController sketchController = (SketchController) obj;
                int sketchMode = SketchController.DEFAULT_MODE;
                // requireNonNull throws NullPointerException for a null target before any dialog
                // is built. The confirm button gets a DialogButtonListener of kind 8 that holds
                // this handler.
                SortDialogBuilder sortDialogBuilder = new SortDialogBuilder(Objects.requireNonNull(sketchController));
                sortDialogBuilder.setTitle(R.string.erase_sketch);
                sortDialogBuilder.setPositiveButton(R.string.erase_sketch, new androidx.biometric.DialogButtonListener(8, this));
                sortDialogBuilder.show();
                return;
            case 8:
                MenuClickListener menuClickListener = ((DuoMenuView) obj).clickListener;
                // Without a listener nothing happens. With one, the listener must be a
                // DashboardController, whose application context shows a short toast (duration 0).
                if (menuClickListener != null) {
                    Toast.makeText(((DashboardController) menuClickListener).getApplicationContext(), "Get Premium Now", 0).show();
                    return;
                }
                return;
            default:
                DrawerToggleHelper drawerToggleHelper = (DrawerToggleHelper) obj;
                DuoDrawerLayout duoDrawerLayout = drawerToggleHelper.drawer;
                // A drawer that is open, even partly (progress above 0), closes; a closed drawer
                // opens.
                if (duoDrawerLayout.openProgress > 0.0f) {
                    duoDrawerLayout.close();
                    return;
                } else {
                    duoDrawerLayout.open();
                    return;
                }
        }
    }
}
