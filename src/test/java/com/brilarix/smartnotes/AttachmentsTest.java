/*
 * Drives the note editor (NoteController) through its attachment flows under Robolectric and
 * checks the attachment list, the grid adapter, the files on disk and what survives a save and
 * reopen. setUp resets shared state before each test; open builds the editor; click and tap press
 * dialog buttons and answer any permission request; answerCamera and answerPicker play the other
 * app by writing files and sending results; shownCell waits for a grid picture. Each started
 * activity is taken off the shadow's queue before the next one is inspected, so the test consumes
 * them in the order the editor starts them.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.attachment.AppHelpers;
import app.notes.jobs.NoteRepository;
import app.bundle.NoteBundleHelper;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.brilarix.smartnotes.ui.note.attachment.GalleryActivity;
import com.brilarix.smartnotes.ui.note.attachment.SketchController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;

/**
 * The editor's attachments: camera, picker, video, sketch, audio, gallery and removal,
 * each reached from the attachment dialog or the grid as a user reaches it. The camera, picker
 * and sketch screen answer with result intents carrying files made for the run.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentsTest {
    /**
     * The Robolectric application of the running test; its files and cache dirs hold every file
     * the tests write.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Toggled by the tests to add or remove the camera feature and to register which activities
     * resolve an intent.
     */
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots in a static map, but each test here has its own files dir.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so access must be opened before the static map can be read and
        // cleared.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Capture and copy look at this state; one test unmounts it on purpose, so every test
        // starts mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NoteRepository repo = NoteRepository.getInstance(app);
        // Removes every note the repository holds, so counts after saveAndReopen see only this
        // test's note.
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        MimeTypeMap types = MimeTypeMap.getSingleton();
        // Registers the extensions the tests' files use, so type lookups by extension answer for
        // them.
        shadowOf(types).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        shadowOf(types).addExtensionMimeTypeMapping("jpeg", "image/jpeg");
        shadowOf(types).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(types).addExtensionMimeTypeMapping("mp4", "video/mp4");
        shadowOf(types).addExtensionMimeTypeMapping("txt", "text/plain");
        shadowOf(types).addExtensionMimeTypeMapping("pdf", "application/pdf");
        // Capture is only started while this feature is present; the cancelled-capture test turns
        // it off to check that.
        packages.setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // Gives the two capture intents a resolving activity, as a device with a camera app has.
        handledBy(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera");
        handledBy(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), "camera");
    }

    /**
     * Adds a made-up activity for the intent: "camera" gives package com.example.camera and class
     * com.example.camera.Main.
     */
    private void handledBy(Intent intent, String appName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + appName;
        info.activityInfo.name = "com.example." + appName + ".Main";
        packages.addResolveInfoForIntent(intent, info);
    }

    private static NoteController open(Intent intent) {
        // setup runs create, start, resume and visible; idling then runs what those steps posted
        // to the main thread.
        NoteController editor = Robolectric.buildActivity(NoteController.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** Saves the note and opens it again from the database, as the notes list does. */
    private NoteController saveAndReopen(NoteController editor) {
        // Goes through the save menu item so the same path as a user's tap writes the attachments;
        // the new editor gets the stored row, not the in-memory note.
        editor.onOptionsItemSelected(editor.menu.findItem(R.id.menu_save));
        NoteEntity stored = NoteRepository.getInstance(app).getNoteById(editor.note.getNoteId());
        return open(new Intent().putExtra("note_bundle", NoteBundleHelper.toBundle(stored)));
    }

    private static void click(NoteController editor, int button) throws Exception {
        // showAttachmentDialog returns the opened dialog, so the button is looked up among its
        // views.
        tap(editor, editor.showAttachmentDialog().findViewById(button));
    }

    /**
     * Taps the view and answers a permission request it makes as the system's dialog does: the
     * user allows each permission, and the system refuses one that the manifest doesn't declare.
     */
    private static void tap(NoteController editor, View view) throws Exception {
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Only peeked at first: a started activity that is not a permission request, such as the
        // camera, stays queued for answerCamera or the test.
        ShadowActivity.IntentForResult asked = shadowOf(editor).peekNextStartedActivityForResult();
        if (asked == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
            return;
        }
        // Taken off the queue so the next peek sees what the editor starts after the answer.
        shadowOf(editor).getNextStartedActivityForResult();
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        List<String> declared = Arrays.asList(editor.getPackageManager().getPackageInfo(
                editor.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Entries default to 0, PERMISSION_GRANTED; for CAMERA plus one undeclared name the
        // results become 0 and -1.
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (declared.contains(names[i])) {
                // Granting in the shadow application makes the editor's later permission checks
                // pass too.
                shadowOf(editor.getApplication()).grantPermissions(names[i]);
            } else {
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        // Delivered as the system's permission screen answers, with the names and results extras
        // that the activity's permission handling reads.
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Lets the editor act on the answer, for instance start the capture, before the caller
        // looks for it.
        ShadowLooper.idleMainLooper();
    }

    /** The media file behind an attachment's uri (file uri, or the provider uri of takePhoto). */
    private static File mediaFile(Uri uri) {
        // Only the last segment is used, so a file uri and a provider uri ending in the same name
        // map to the same file in the external files dir.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), uri.getLastPathSegment());
    }

    private static byte[] jpeg() {
        // An 8×8 red bitmap compressed as JPEG; the tests compare these exact bytes against stored
        // files, so a copy must match byte for byte.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The camera writes its picture where EXTRA_OUTPUT says and answers RESULT_OK. */
    private static Uri answerCamera(NoteController editor, byte[] picture) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // The location the editor chose for the capture; the result intent below stays empty
        // because the picture already sits there.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(mediaFile(output).toPath(), picture);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        return output;
    }

    /** The picker answers request 7 with the given result; the copies finish on the pool. */
    private static void answerPicker(NoteController editor, Intent result, int expected) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 7 and ACTION_GET_CONTENT mark the file picker; any other activity at the
        // head of the queue fails here.
        assertEquals(7, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Copies run on a background pool: up to 300 rounds of 10 ms, about 3 seconds, each idling
        // the main looper so results posted back are applied; the loop stops once the expected
        // count is reached.
        for (int i = 0; i < 300 && editor.attachmentModal.getAttachmentsList().size() < expected; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Fails with the count actually reached if the copies did not finish in time.
        assertEquals(expected, editor.attachmentModal.getAttachmentsList().size());
    }

    private File sourceFile(String name, byte[] content) throws Exception {
        // Written in the cache dir, outside the external files dir, so the test can tell the
        // editor's copy from the source by its parent dir.
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    private static Attachment attachment(NoteController editor, int index) {
        // The tests rely on the list keeping the order of adding: the camera picture at 0, the
        // picked copy at 1.
        return editor.attachmentModal.getAttachmentsList().get(index);
    }

    /** The grid's cell once it is laid out and Glide, which decodes on its own threads, has shown its picture. */
    private static View shownCell(NoteController editor, int position) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds; each idles the main looper so Glide's
        // result, posted back to the main thread, reaches the ImageView.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            // getChildAt indexes laid-out children; the tests use it as the adapter position since
            // the grid is never scrolled.
            View cell = editor.attachmentGrid.getChildAt(position);
            if (cell != null && ((ImageView) cell.findViewById(R.id.gridview_item_picture)).getDrawable() != null) {
                return cell;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no picture in cell " + position);
    }

    @Test
    public void photoFromCameraAndPickerIsStoredShownAndKept() throws Exception {
        NoteController editor = open(new Intent());
        editor.binding.titleEditor.setText("Trip");
        byte[] picture = jpeg();

        click(editor, R.id.camera);
        // Choosing a source closes the attachment sheet before the camera starts.
        assertTrue(editor.attachmentDialog == null || !editor.attachmentDialog.isShowing());
        Uri taken = answerCamera(editor, picture);
        assertEquals("image/jpeg", attachment(editor, 0).getMime_type());
        // The camera's picture is attached at the EXTRA_OUTPUT uri itself, without a copy.
        assertEquals(taken, attachment(editor, 0).getUri());
        assertEquals(1, editor.attachmentGrid.getAdapter().getCount());

        click(editor, R.id.files);
        File picked = sourceFile("beach.jpg", picture);
        // Expected count 2: the camera picture plus the picked file.
        answerPicker(editor, new Intent().setData(Uri.fromFile(picked)), 2);
        Attachment copy = attachment(editor, 1);
        assertEquals("image/jpeg", copy.getMime_type());
        // The copy keeps the picked file's name and lands in the external files dir with the same
        // bytes.
        assertEquals("beach.jpg", copy.getName());
        File stored = new File(copy.getUri().getPath());
        assertEquals(app.getExternalFilesDir(null), stored.getParentFile());
        assertArrayEquals(picture, Files.readAllBytes(stored.toPath()));
        assertEquals(2, editor.attachmentGrid.getAdapter().getCount());

        NoteController reopened = saveAndReopen(editor);
        assertEquals("Trip", reopened.binding.titleEditor.getText().toString());
        assertEquals(2, reopened.attachmentGrid.getAdapter().getCount());
        // Read through mediaFile because the camera picture's uri may be a provider uri, not a
        // file path.
        assertArrayEquals(picture, Files.readAllBytes(mediaFile(attachment(reopened, 0).getUri()).toPath()));
        // The copy's uri is stored as it was, so the reopened note points at the same file.
        assertEquals(copy.getUri(), attachment(reopened, 1).getUri());
        // Cell 1 is the picked copy; a drawn picture shows the stored file can be loaded.
        assertNotNull(shownCell(reopened, 1));
    }

    @Test
    public void videoAndSeveralFilesAreAttached() throws Exception {
        NoteController editor = open(new Intent());
        click(editor, R.id.video);
        ShadowActivity.IntentForResult request = shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, request.intent.getAction());
        // 200 × 1024 × 1024 = 209,715,200 bytes is the size limit the video request carries.
        assertEquals(200L * 1024 * 1024, request.intent.getLongExtra(MediaStore.EXTRA_SIZE_LIMIT, 0));
        answerCamera(editor, new byte[]{0, 0, 0, 24});
        assertEquals("video/mp4", attachment(editor, 0).getMime_type());

        click(editor, R.id.files);
        Intent result = new Intent();
        // A ClipData of two uris is how a multi-select pick answers; both are copied, giving 3
        // with the video.
        ClipData clip = ClipData.newRawUri("files", Uri.fromFile(sourceFile("list.txt", "milk".getBytes())));
        clip.addItem(new ClipData.Item(Uri.fromFile(sourceFile("report.pdf", "%PDF".getBytes()))));
        result.setClipData(clip);
        answerPicker(editor, result, 3);
        assertEquals("file/*", attachment(editor, 1).getMime_type());
        assertEquals("file/*", attachment(editor, 2).getMime_type());
        assertEquals(3, saveAndReopen(editor).attachmentGrid.getAdapter().getCount());
    }

    @Test
    public void cancelledOrUnavailableCaptureAddsNothing() throws Exception {
        NoteController editor = open(new Intent());
        click(editor, R.id.camera);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // A cancelled capture with a null result intent adds nothing.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.attachmentModal.getAttachmentsList().isEmpty());

        packages.setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        click(editor, R.id.camera);
        // Without the camera feature nothing is started.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        packages.setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        click(editor, R.id.video);
        // With external storage unmounted the video capture isn't started either.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());

        // A picked file whose reading breaks off midway is not attached; the error shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Uri broken = Uri.parse("content://com.example.cloud/report.pdf");
        shadowOf(app.getContentResolver()).registerInputStream(broken, new java.io.InputStream() {
            // Four reads return 'x'; the fifth finds left at 0 and throws, so the copy breaks
            // after four bytes.
            private int left = 4;

            @Override
            public int read() throws java.io.IOException {
                if (left-- <= 0) {
                    throw new java.io.IOException("connection lost");
                }
                return 'x';
            }
        });
        click(editor, R.id.files);
        // The picker's request is taken off the queue and answered with the broken uri.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(broken));
        // The copy fails on the background pool, so the test polls until the error text is on
        // screen.
        DashboardTest.waitFor(() -> SectionsTest.shows(editor.getWindow().getDecorView(),
                app.getString(R.string.error_saving_attachments)));
        assertTrue(editor.attachmentModal.getAttachmentsList().isEmpty());

        // Storage goes while a picked file is copied: the message shows and nothing is attached.
        ShadowToast.reset();
        click(editor, R.id.files);
        // Unmounted after the picker started but before its answer, so storage goes away during
        // the copy.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(sourceFile("list.txt", "milk".getBytes()))));
        // Polls until the toast appears, since the copy runs off the main thread.
        DashboardTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.storage_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.attachmentModal.getAttachmentsList().isEmpty());

        // The user refuses the camera: the dialog is left without an answer.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // performClick instead of tap, so the permission request stays unanswered.
        editor.showAttachmentDialog().findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
        // Whatever was started is not the image capture; at most it is the pending permission
        // request.
        assertTrue(next == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction()));
        assertTrue(editor.attachmentModal.getAttachmentsList().isEmpty());
    }

    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        // Down, a move to the midpoint, a move to the end and up, 10 ms apart; from (10,10) to
        // (60,80) the midpoint is (35,45).
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Runs the sketch screen the editor started, draws through the given steps and goes back. */
    private static SketchController runSketch(NoteController editor, boolean draw) {
        // Peeked, not taken: the test later takes this same request to deliver the sketch's
        // result.
        Intent started = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(SketchController.class.getName(), started.getComponent().getClassName());
        // visible attaches the window so the sketch view is laid out before strokes are
        // dispatched.
        SketchController sketch = Robolectric.buildActivity(SketchController.class, started).setup().visible().get();
        ShadowLooper.idleMainLooper();
        if (draw) {
            stroke(sketch.binding.sketchView, 10, 10, 60, 80);
        }
        return sketch;
    }

    @Test
    public void sketchIsDrawnSavedAsPngAndEditedAgain() throws Exception {
        NoteController editor = open(new Intent());
        click(editor, R.id.sketch);
        SketchController sketch = runSketch(editor, true);
        // A tap on the active pen opens its size and colour popup; the chosen colour draws next.
        sketch.binding.firstToolIcon.performClick();
        sketch.colorPicker.setColor(Color.BLUE);
        stroke(sketch.binding.sketchView, 20, 40, 90, 40);
        sketch.binding.undoButton.performClick();
        // Two strokes drawn and one undone leave 1 path; redo brings back 2.
        assertEquals(1, sketch.binding.sketchView.paths.size());
        sketch.binding.redoButton.performClick();
        assertEquals(2, sketch.binding.sketchView.paths.size());
        sketch.binding.backButton.performClick();
        // Back with a drawing finishes the screen with RESULT_OK.
        assertTrue(sketch.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sketch).getResultCode());

        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 4 marks the sketch request.
        assertEquals(4, request.requestCode);
        // The sketch's own result intent is handed to the editor, as the platform would deliver
        // it.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(sketch).getResultIntent());
        Attachment png = attachment(editor, 0);
        assertEquals("image/png", png.getMime_type());
        // Decoding the file at the attachment's path shows a real image was written.
        Bitmap saved = BitmapFactory.decodeFile(png.getUri().getPath());
        assertNotNull(saved);

        // A PNG's long-press list has the extra "edit" entry, which opens the sketch on it again.
        editor.attachmentGrid.getOnItemLongClickListener().onItemLongClick(editor.attachmentGrid, null, 0, 0);
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = actions.getListView();
        // A PNG gets 3 entries; the JPEG in the removal test gets 2.
        assertEquals(3, list.getAdapter().getCount());
        // Position 2 is the extra edit entry.
        list.performItemClick(null, 2, 2);
        Intent edit = shadowOf(editor).peekNextStartedActivityForResult().intent;
        // The edit request carries the PNG's uri in the SKETCH bundle under base.
        assertEquals(png.getUri(), edit.getBundleExtra("SKETCH").getParcelable("base"));
        SketchController again = runSketch(editor, false);
        assertNotNull(again.binding.sketchView.cacheBitmap);
        // The reopened sketch starts from the saved picture: its cache bitmap is as wide as the
        // saved PNG.
        assertEquals(saved.getWidth(), again.binding.sketchView.cacheBitmap.getWidth());
    }

    @Test
    public void emptySketchReturnsNothing() throws Exception {
        NoteController editor = open(new Intent());
        click(editor, R.id.sketch);
        SketchController sketch = runSketch(editor, false);
        sketch.binding.backButton.performClick();
        // Back with nothing drawn gives RESULT_CANCELED, and the editor then adds nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sketch).getResultCode());
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(editor.attachmentModal.getAttachmentsList().isEmpty());
    }

    @Test
    public void audioIsRecordedAndPlayedBack() throws Exception {
        NoteController editor = open(new Intent());
        // tap answers the microphone request, after which recording starts.
        tap(editor, editor.showAttachmentDialog().findViewById(R.id.recording));
        assertTrue(editor.isRecording);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(editor.recorder).getState());
        // The microphone request closed the sheet; opened again, its button stops the recording.
        TextView recording = editor.showAttachmentDialog().findViewById(R.id.recording);
        assertTrue(editor.attachmentDialog.isShowing());
        assertEquals(editor.getString(R.string.stop), recording.getText().toString());
        // Lets at least 30 ms pass so the length check on the recording below holds.
        Thread.sleep(30);

        // The same button now stops the recording and closes the sheet.
        recording.performClick();
        assertFalse(editor.isRecording);
        assertFalse(editor.attachmentDialog.isShowing());
        Attachment audio = attachment(editor, 0);
        assertEquals("audio/amr", audio.getMime_type());
        assertTrue(audio.getLength() >= 30);

        // Tells the shadow MediaPlayer the file lasts 1000 ms with no preparation delay, so
        // playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(editor, audio.getUri()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        View cell = shownCell(editor, 0);
        // A tap on the audio cell plays it and keeps a thumbnail bitmap while playing.
        editor.attachmentGrid.performItemClick(cell, 0, 0);
        assertTrue(editor.player.isPlaying());
        assertNotNull(editor.thumbnailBitmap);
        // A long press is refused while a player is held; a second tap on the cell stops it.
        assertFalse(editor.attachmentGrid.getOnItemLongClickListener().onItemLongClick(editor.attachmentGrid, cell, 0, 0));
        editor.attachmentGrid.performItemClick(cell, 0, 0);
        // The second tap stops and releases the player.
        assertNull(editor.player);

        editor.attachmentGrid.performItemClick(cell, 0, 0);
        assertTrue(editor.player.isPlaying());
        // 2 seconds pass the 1000 ms duration, so completion releases the player and clears the
        // thumbnail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(editor.player);
        assertNull(editor.thumbnailBitmap);
    }

    /**
     * Attaches a file without the picker: it is written straight into the external files dir and
     * the adapter is told to redraw.
     */
    private Attachment picked(NoteController editor, String name, String mime, byte[] content) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name);
        Files.write(file.toPath(), content);
        Attachment attachment = new Attachment(Uri.fromFile(file), mime);
        editor.addAttachmentToNote(attachment);
        editor.attachmentAdapter.notifyDataSetChanged();
        return attachment;
    }

    @Test
    public void galleryOpensImagesAndOtherKindsOpenTheirViewer() throws Exception {
        NoteController editor = open(new Intent());
        picked(editor, "a.jpeg", "image/jpeg", jpeg());
        Attachment text = picked(editor, "b.txt", "file/*", "milk".getBytes());
        picked(editor, "c.mp4", "video/mp4", new byte[]{0, 0, 0, 24});

        // Position 2 is the video; the gallery gets only the two media attachments, so its clicked
        // index is 1, not 2.
        editor.attachmentGrid.performItemClick(null, 2, 2);
        Intent gallery = shadowOf(editor).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        List<Attachment> images = gallery.getParcelableArrayListExtra("gallery_images");
        assertEquals(2, images.size());
        assertEquals(1, gallery.getIntExtra("gallery_clicked_image", -1));

        GalleryActivity screen = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().visible().get();
        // The pager opens on the clicked item.
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        long t = SystemClock.uptimeMillis();
        // A drag is no tap; a tap on the video opens it in a player.
        screen.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A 40 px move makes a drag, which starts nothing.
        screen.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, 90, 50, 0));
        screen.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 9, MotionEvent.ACTION_UP, 90, 50, 0));
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // A 2 px move still counts as a tap, which opens the video in a viewer.
        screen.binding.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 25, MotionEvent.ACTION_UP, 52, 50, 0));
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("video/mp4", player.getType());

        // A file opens in the app that views its type, and only when one exists.
        editor.attachmentGrid.performItemClick(null, 1, 1);
        // No activity handles the text file yet, so nothing is started.
        assertNull(shadowOf(editor).getNextStartedActivity());
        Uri shared = AppHelpers.getShareableUri(text);
        handledBy(new Intent(Intent.ACTION_VIEW).setDataAndType(shared, "text/plain"), "reader");
        editor.attachmentGrid.performItemClick(null, 1, 1);
        Intent viewer = shadowOf(editor).getNextStartedActivity();
        assertEquals(shared, viewer.getData());
        assertEquals("text/plain", viewer.getType());
        // The viewer gets read access to the provider uri through this flag.
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void longPressRemovesTheAttachmentAndItsFile() throws Exception {
        NoteController editor = open(new Intent());
        editor.binding.titleEditor.setText("With photo");
        Attachment photo = picked(editor, "p.jpeg", "image/jpeg", jpeg());
        File file = new File(photo.getUri().getPath());
        // Saved first, so removing the attachment changes a stored note.
        editor.saveNote();

        editor.attachmentGrid.getOnItemLongClickListener().onItemLongClick(editor.attachmentGrid, null, 0, 0);
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = actions.getListView();
        assertEquals(2, list.getAdapter().getCount());
        TextView title = actions.findViewById(R.id.alertTitle);
        // The dialog title starts with the file name followed by a parenthesis.
        assertTrue(title.getText().toString().startsWith("p.jpeg ("));
        // Position 1 removes the attachment.
        list.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertFalse(actions.isShowing());
        assertTrue(editor.attachmentModal.getAttachmentsList().isEmpty());
        // Removal deletes the file on disk as well as the list entry, and marks the note modified.
        assertFalse(file.exists());
        assertTrue(editor.noteModified);
        // After saving, the reopened note has no attachments.
        assertEquals(0, saveAndReopen(editor).attachmentGrid.getAdapter().getCount());
    }
}
