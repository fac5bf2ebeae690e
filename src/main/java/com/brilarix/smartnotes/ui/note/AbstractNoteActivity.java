/*
 * Adds attachment and location handling on top of the note editor, working on the
 * `attachmentModal` it inherits. `takePhoto`, `recordVideo` and `openSketch` each create a media
 * file, keep its uri in `outputUri` and start an activity with request code 1, 2 or 4.
 * `onActivityResult` later turns that uri into an `Attachment` with the matching MIME type. Files
 * picked under code 7 are instead copied by background `AttachmentSaveTask`s that report back
 * through `AttachmentSaveListener`. `setupAttachmentGrid` must run before any result arrives or
 * `clearAttachments` is called, because both refresh `attachmentAdapter` and `attachmentGrid`.
 * Likewise `locationView` must be assigned before `updateLocationView` runs.
 */
package com.brilarix.smartnotes.ui.note;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;

import app.util.AppLogger;
import app.util.MiscUtils;

import app.helpers.SnackbarUiHelper;
import app.helpers.UriUtils;

import app.attachment.AppHelpers;
import app.attachment.AttachmentGridAdapter;
import app.attachment.AttachmentSaveListener;
import app.attachment.AttachmentSaveTask;
import app.attachment.FileUtils;
import app.attachment.GeocodeHelper;
import app.attachment.LocationCallback;

import app.actions.ThemePrefs;
import app.calendar2.MultiLongClickListener;
import app.task.ClickHandler;
import app.ui2.ClickDispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.brilarix.smartnotes.ui.note.attachment.ExpandableHeightGridView;
import com.brilarix.smartnotes.ui.note.attachment.SketchController;
import com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView;

import java.io.File;
import java.util.ArrayList;

import app.bundle.NoteBundleHelper;

abstract public class AbstractNoteActivity extends NoteEditorActivity implements AttachmentSaveListener, LocationCallback {

    /**
     * Built in `setupAttachmentGrid` over the modal's own attachment list, so it stays null until
     * that method runs.
     */
    public AttachmentGridAdapter attachmentAdapter;
    public ExpandableHeightGridView  attachmentGrid;
    public TextView locationView;
    public Bitmap thumbnailBitmap;

    /**
     * Replaced by a new dialog on every call to `showAttachmentDialog`.
     */
    public BottomSheetDialog attachmentDialog;

    public static final int INITIAL_STATE = 0;

    /**
     * The file the last camera, video or sketch launch was told to write. `onActivityResult` reads
     * it for codes 1, 2 and 4, so a second launch before the first returns overwrites it.
     */
    public Uri outputUri;

/* Variables Related To Audio Recording And Playing Starts */

    public boolean isRecording = false;
    public MediaRecorder recorder = null;
    public MediaPlayer player = null;
    public String pendingPath;
    public View recordingButton = null;
    public long lastEditTime;
    public long lastSaveTime;
    /** Set when attachments change, so the note counts as edited. */
    public boolean noteModified;
    /** The note's position, which the location view opens on a map. */
    public Location currentLocation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.menu_attachment) {
            // The returned dialog view is not needed here. The call still falls through to the
            // superclass, so the parent sees this item too.
            showAttachmentDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the note's place and wires the location view; the listeners are set anew on every
     * call. A saved address is shown directly. A missing one starts a reverse geocode whose answer
     * comes back through this activity as `LocationCallback`.
     */
    public final void updateLocationView() {
        if (hasCoordinates()) {
            currentLocation = new Location("note");
            currentLocation.setLatitude(attachmentModal.getLatitude());
            currentLocation.setLongitude(attachmentModal.getLongitude());
            // For an empty address this branch does not set any visibility, so showing the view is
            // left to the geocode callback.
            if (TextUtils.isEmpty(attachmentModal.getAddress())) {
                Location loc = new Location("sasd");
                loc.setLatitude(attachmentModal.getLatitude());
                loc.setLongitude(attachmentModal.getLongitude());
                GeocodeHelper.reverseGeocode(loc, this);
            } else {
                locationView.setText(attachmentModal.getAddress());
                locationView.setVisibility(View.VISIBLE);
            }
        }

        // Auto-capture current location if enabled in settings
        ThemePrefs prefs = ThemePrefs.getInstance(this);
        String locationKey = getString(R.string.location_key);
        boolean autoLocation = prefs.prefs.getBoolean(locationKey, false);
        // Fetching the current position needs both the settings switch and device location
        // services. The permission request is handed a `LocationFetchTask` bound to this activity.
        if (autoLocation && SnackbarUiHelper.isLocationEnabled(this)) {
            AppLogger.requestPermission(R.string.permission_coarse_location, this,
                getToolbar(), new LocationFetchTask(this), Manifest.permission.ACCESS_FINE_LOCATION);
        }

        locationView.setOnClickListener(new ClickDispatcher(8, this));
        locationView.setOnLongClickListener(new MultiLongClickListener(3, this));
    }

    public final void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Devices without a camera feature, or with no app that can handle the intent, get a
        // snackbar instead of a launch.
        if (!MiscUtils.canHandleIntent(this, intent, new String[]{PackageManager.FEATURE_CAMERA})) {
            SnackbarUiHelper.showSnackbar(this, getToolbar(), getString(R.string.feature_not_available_on_this_device));
            return;
        }

        File mediaFile = FileUtils.createMediaFile(this, ".jpeg");

        // A null file means no media file could be created, so no capture starts and `outputUri`
        // keeps its old value.
        if (mediaFile == null) {
            SnackbarUiHelper.showSnackbar(this, getToolbar(), getString(R.string.error));
            return;
        }

        outputUri = AppHelpers.getFileUri(mediaFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);

        startActivityForResult(intent, 1);
    }

    /**
     * Opens the in-app sketch screen on a new PNG. A null `baseAttachment` starts a blank sketch;
     * otherwise its uri is sent as "base" to draw on. The uri comes from `Uri.fromFile`, not
     * `AppHelpers.getFileUri` as in the camera paths, and the result arrives with code 4.
     */
    public final void openSketch(Attachment baseAttachment) {

        File mediaFile = FileUtils.createMediaFile(this, ".png");

        if (mediaFile == null) {
            SnackbarUiHelper.showSnackbar(this, getToolbar(), getString(R.string.error));
            return;
        }

        this.outputUri = Uri.fromFile(mediaFile);

        // The screen is locked to portrait before launching, and nothing in this class restores
        // the previous orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent = new Intent(this, SketchController.class);
        intent.putExtra("note_bundle", NoteBundleHelper.toBundle(note));

        Bundle bundle = new Bundle();
        bundle.putParcelable(MediaStore.EXTRA_OUTPUT, outputUri);
        if (baseAttachment != null) {
            bundle.putParcelable("base", baseAttachment.getUri());
        }

        intent.putExtra("SKETCH", bundle);
        startActivityForResult(intent, 4);
    }

    public final void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        if (!MiscUtils.canHandleIntent(this, intent, new String[]{PackageManager.FEATURE_CAMERA})) {
            SnackbarUiHelper.showSnackbar(this, getToolbar(), getString(R.string.feature_not_available_on_this_device));
            return;
        }
        File mediaFile = FileUtils.createMediaFile(this, ".mp4");
        if (mediaFile == null) {
            SnackbarUiHelper.showSnackbar(this, getToolbar(), getString(R.string.error));
            return;
        }

        this.outputUri = AppHelpers.getFileUri(mediaFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The limit is 200 × 1024 × 1024 = 209,715,200 bytes. The L suffixes make it a long, the
        // type this extra is read as.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 200L * 1024L * 1024L);
        startActivityForResult(intent, 2);
    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled capture adds no attachment,
     * though the empty file already created is left in place. Unknown request codes return before
     * the grid refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        Attachment attachment = null;

        switch (requestCode) {
            case 1:
                attachment = new Attachment(outputUri, "image/jpeg");
                addAttachmentToNote(attachment);
                break;
            case 2:
                attachment = new Attachment(outputUri, "video/mp4");
                addAttachmentToNote(attachment);
                break;

            case 7:
                ArrayList<Uri> filesToImport = new ArrayList<>();
                // Clip data is present when several files were chosen at once; a single choice
                // comes only through `getData`.
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        filesToImport.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else {
                    filesToImport.add(data.getData());
                }

                for (Uri uri : filesToImport) {
                    String filename = UriUtils.getFileName(this, uri);
                    new AttachmentSaveTask(this, uri, filename, this)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

                // Returns before the refresh below, because the save tasks add their attachments
                // later, on their own.
                return;
            case 4:
                attachment = new Attachment(outputUri, "image/png");
                addAttachmentToNote(attachment);
                break;
            default:
                return;
        }
        // Runs after an attachment was added, so the grid recomputes its columns for the new
        // count.
        attachmentAdapter.notifyDataSetChanged();
        attachmentGrid.updateNumColumns();
    }


    /**
     * Fades the view in or out. The listener receives the target visibility (VISIBLE when showing,
     * GONE when hiding) to apply to the view.
     */
    public static void setViewVisibleAnimated(Context context, TextView view, boolean visible) {
        int showId = visible ? R.anim.fade_in_support : R.anim.fade_out_support;
        int visibility = visible ? View.VISIBLE : View.GONE;
        Animation animation = AnimationUtils.loadAnimation(context, showId);
        animation.setAnimationListener(new VisibilityAnimationListener(view, visibility));
        view.startAnimation(animation);
    }

    /**
     * Only updates the model and marks the note edited. Callers must refresh the grid themselves,
     * as `onActivityResult` does.
     */
    public final void addAttachmentToNote(Attachment attachment) {
        attachmentModal.addAttachment(attachment);
        noteModified = true;
    }


    /**
     * Looked up on every call and used as the anchor for snackbars and the permission request.
     */
    public final Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }


    public final void setupAttachmentGrid() {
        // A ViewStub can be inflated only once, after which it leaves the layout. A second call
        // would therefore find no stub and fail, so this method must run once per activity.
        ViewStub attachmentStub = (ViewStub) findViewById(R.id.detail_attachments_above);
        ViewGroup attachmentLayout = (ViewGroup) attachmentStub.inflate();
        attachmentGrid = (ExpandableHeightGridView) attachmentLayout.findViewById(R.id.gridview);
        attachmentAdapter = new AttachmentGridAdapter(this, attachmentModal.getAttachmentsList());
        attachmentGrid.setAdapter(attachmentAdapter);
        attachmentGrid.updateNumColumns();
        attachmentGrid.setOnItemClickListener(new AttachmentClickListener(this));
        attachmentGrid.setOnItemLongClickListener(new AttachmentLongClickListener(this));
    }

    /**
     * Coordinates count only when both are non-null and nonzero. For example, latitude 0.0 with
     * longitude 12.5 gives false, so a point on the equator or prime meridian is treated as no
     * location.
     */
    public final boolean hasCoordinates() {
        return !(this.attachmentModal.getLatitude() == null || this.attachmentModal.getLatitude() == 0.0d || this.attachmentModal.getLongitude() == null || this.attachmentModal.getLongitude() == 0.0d);
    }

    public final void clearAttachments() {
        // Delete all files and clears attachments
        for (Attachment attachment : attachmentModal.getAttachmentsList()) {
            // The stored file is found by the uri's last path segment, its file name.
            String filename = attachment.getUri().getLastPathSegment();
            FileUtils.deleteMediaFile(this, filename);
        }

        attachmentModal.removeAllAttachments();
        attachmentAdapter.notifyDataSetChanged();
        attachmentGrid.updateNumColumns();
        attachmentGrid.invalidateViews();

        noteModified = true;
    }

    /**
     * Lets a home-screen widget action reuse the dialog's own handlers: it opens the attachment
     * dialog and clicks the matching button in code. The mic action opens the speech dialog
     * instead, and unknown actions do nothing.
     */
    public final void handleWidgetAction(Intent intent) {
        if (intent.getAction() == null)
            return;
        String action = intent.getAction();
        switch (action) {
            case "action_widget_take_photo":
                showAttachmentDialog().findViewById(R.id.camera).callOnClick();
                break;
            case "action_widget_attachment":
                showAttachmentDialog().findViewById(R.id.files).callOnClick();
                break;
            case "action_widget_draw":
                showAttachmentDialog().findViewById(R.id.sketch).callOnClick();
                break;
            case "action_widget_mic":
                showSpeechDialog();
                break;
        }
    }

    /**
     * Builds and shows a fresh bottom sheet on each call, giving every button its own
     * `ClickHandler` bound to this activity. It returns the content view so callers such as
     * `handleWidgetAction` can trigger a button.
     */
    public final View showAttachmentDialog() {
        View attachmentDialogView = getLayoutInflater().inflate(R.layout.attachment_dialog, null);
        attachmentDialog = new BottomSheetDialog(this);
        attachmentDialog.setContentView(attachmentDialogView);
        attachmentDialog.show();

        attachmentDialogView.findViewById(R.id.camera).setOnClickListener(new ClickHandler(this));

        android.widget.TextView recordingView = (android.widget.TextView) attachmentDialogView.findViewById(R.id.recording);
        // Styled before the listener is set, so reopening the dialog during a recording shows
        // Stop.
        styleRecordingButton(recordingView);
        recordingView.setOnClickListener(new ClickHandler(this));

        attachmentDialogView.findViewById(R.id.video).setOnClickListener(new ClickHandler(this));
        attachmentDialogView.findViewById(R.id.files).setOnClickListener(new ClickHandler(this));
        attachmentDialogView.findViewById(R.id.sketch).setOnClickListener(new ClickHandler(this));

        attachmentDialogView.findViewById(R.id.location).setOnClickListener(new ClickHandler(this));
        attachmentDialogView.findViewById(R.id.timestamp).setOnClickListener(new ClickHandler(this));

        return attachmentDialogView;
    }

    /**
     * Changes the button only while recording: it vibrates briefly, then shows Stop in red. When
     * not recording, the layout's default look is left alone.
     */
    public final void styleRecordingButton(View v) {

        if (isRecording) {
            SnackbarUiHelper.vibrateShort(this);
            android.widget.TextView tv = (android.widget.TextView) v;
            tv.setText(getString(R.string.stop));
            tv.setTextColor(Color.parseColor("#ff0000"));
        }
    }

    public abstract void onAddressResolved(String address);
}
