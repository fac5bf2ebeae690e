/*
 * Drives the note editor under Robolectric through its location, translation, read-aloud and
 * dictation features, feeding each Android service through its shadow: simulated position fixes,
 * canned geocoder addresses, a registered recognition service and injected recognizer results.
 * setUp empties the shared NoteRepository and turns both location providers on, and the failure
 * tests switch providers off or withhold permissions afterwards. The open and waitFor helpers idle
 * the main looper so work the editor posts, such as address lookups and translation callbacks, has
 * run before anything is asserted. fetchLocation chains the attachment-dialog click, a simulated
 * fix and a wait for the resulting dialog, and every location test builds on it.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.content.SharedPreferences;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import app.actions.ThemePrefs;
import app.bundle.NoteBundleHelper;
import app.notes.jobs.NoteRepository;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.ui.note.LocaleItem;
import com.brilarix.smartnotes.ui.note.NoteController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import lookup.GeocodeControl;
import recognition.DefaultSpeechRecognizer;
import speech.Speech;
import speech.SpeechManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor's location and its language tools: translate, read aloud and dictate. Android's
 * location manager, geocoder, text to speech and recognizer are Robolectric's; ML Kit translation
 * is the stand-in that gives the text back unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationAndSpeechTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadowed in each test to switch the GPS and network providers and to push position fixes.
     */
    private final LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);

    @Before
    public void setUp() {
        // Deletes every stored note from the process-wide repository so that ids and title lookups
        // in one test are not affected by notes saved in an earlier one.
        NoteRepository repo = NoteRepository.getInstance(app);
        repo.delete(repo.getNotes().toArray(new NoteEntity[0]));
        // Both providers are enabled before each test; the failure test switches them off again to
        // reach the no-service branch.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    private static NoteController open(Intent intent) {
        // setup() runs create, start and resume, and idling the main looper afterwards runs
        // whatever the editor posted during those steps.
        NoteController editor = Robolectric.buildActivity(NoteController.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 300 rounds of 10 ms, about three seconds, idling the main looper each
        // round so callbacks posted from other threads get delivered; on timeout it returns
        // silently and leaves the failure to the caller's assertion.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private void geocoderAnswers(String... lines) {
        ArrayList<Address> found = new ArrayList<>();
        for (String line : lines) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, line);
            found.add(address);
        }
        // The results are set on the shadow of the geocoder that GeocodeControl returns for the
        // application.
        shadowOf(GeocodeControl.geocoder(app)).setFromLocation(found);
    }

    /** Picks Location in the attachment dialog and lets the provider report the position. */
    private s2.h_2 fetchLocation(NoteController editor, double latitude, double longitude) throws Exception {
        // The click goes through the attachment dialog, so the editor's own provider and
        // permission checks run before any fix is simulated.
        editor.showAttachmentDialog().findViewById(R.id.location).performClick();
        ShadowLooper.idleMainLooper();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // A fresh GPS fix, stamped with the current time, is delivered to whatever listeners are
        // registered with the location manager.
        shadowOf(locations).simulateLocation(fix);
        // Returns null when no dialog of that type appears within the wait, as after a refused
        // permission; callers assert on that null.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof s2.h_2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof s2.h_2 ? (s2.h_2) dialog : null;
    }

    private void grantLocation() {
        // Fine and coarse location are granted together before the editor asks for either.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void currentLocationAndAddressAreSavedWithTheNote() throws Exception {
        grantLocation();
        // The geocoder is primed before the editor opens, so the lookup that follows the fix finds
        // this single answer.
        geocoderAnswers("1 Rue de Rivoli, Paris");
        NoteController editor = open(new Intent());
        editor.binding.titleEditor.setText("Walk");

        s2.h_2 dialog = fetchLocation(editor, 48.85, 2.35);
        // With nothing typed in the place field, the positive button offers to use the current
        // position.
        assertEquals(editor.getString(R.string.use_current_location), dialog.positiveButton.getText().toString());
        dialog.positiveButton.performClick();
        // The address arrives asynchronously, so the test waits until the location field has any
        // text.
        waitFor(() -> editor.binding.location.getText().length() > 0);
        assertEquals("1 Rue de Rivoli, Paris", editor.binding.location.getText().toString());
        assertEquals(View.VISIBLE, editor.binding.location.getVisibility());

        // Saving, then reopening from the stored entity's bundle under the note_bundle extra,
        // checks that the address, latitude and longitude all round-trip through the repository.
        editor.onOptionsItemSelected(editor.menu.findItem(R.id.menu_save));
        NoteEntity stored = NoteRepository.getInstance(app).getNoteById(editor.note.getNoteId());
        NoteController reopened = open(new Intent().putExtra("note_bundle", NoteBundleHelper.toBundle(stored)));
        assertEquals("1 Rue de Rivoli, Paris", reopened.binding.location.getText().toString());
        // The tolerance of 1e-9 means the coordinates must come back as they were fed, not
        // rounded.
        assertEquals(48.85, reopened.attachmentModal.getLatitude(), 1e-9);
        assertEquals(2.35, reopened.attachmentModal.getLongitude(), 1e-9);
    }

    @Test
    public void noServiceNoPermissionOrNoAddressTakeTheFailurePaths() throws Exception {
        NoteController editor = open(new Intent());
        // Location services off: only the message, no permission request.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With both providers off, the click ends before any permission request, so the last
        // requested permission stays null.
        editor.showAttachmentDialog().findViewById(R.id.location).performClick();
        assertNull(shadowOf(editor).getLastRequestedPermission());

        // Permission refused: no position is asked for.
        setUp();
        // setUp has enabled the providers again, but no location permission is granted, so the
        // editor asks for fine location and no dialog appears: fetchLocation returns null.
        assertNull(fetchLocation(editor, 48.85, 2.35));
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // A denial must neither open the location dialog nor leave coordinates on the editor.
        editor.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog() instanceof s2.h_2);
        assertFalse(editor.hasCoordinates());

        // A position without an address shows the coordinates, which are not kept as an address.
        grantLocation();
        // With an empty geocoder answer, the field falls back to latitude and longitude joined by
        // a comma and a space, so 48.85 and 2.35 show as "48.85, 2.35".
        geocoderAnswers();
        fetchLocation(editor, 48.85, 2.35).positiveButton.performClick();
        waitFor(() -> editor.binding.location.getText().length() > 0);
        assertEquals("48.85, 2.35", editor.binding.location.getText().toString());
        assertEquals(48.85, editor.attachmentModal.getLatitude(), 1e-9);
        // The address may be null or empty; either way the coordinates are not stored as an
        // address.
        assertTrue(editor.attachmentModal.getAddress() == null || editor.attachmentModal.getAddress().isEmpty());
    }

    @Test
    public void typedPlaceBecomesTheAddress() throws Exception {
        grantLocation();
        NoteController editor = open(new Intent());
        s2.h_2 dialog = fetchLocation(editor, 40.0, -3.7);
        AutoCompleteTextView place = (AutoCompleteTextView) dialog.builder.k;
        place.setText("Café Central");
        // The button label follows the place field: any text shows confirm, and clearing the field
        // goes back to using the current location.
        assertEquals(editor.getString(R.string.confirm), dialog.positiveButton.getText().toString());
        place.setText("");
        assertEquals(editor.getString(R.string.use_current_location), dialog.positiveButton.getText().toString());
        // Leading and trailing spaces are trimmed, so "  Café Central " is saved as "Café Central"
        // while the fix's latitude is still kept.
        place.setText("  Café Central ");
        dialog.positiveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("Café Central", editor.binding.location.getText().toString());
        assertEquals("Café Central", editor.attachmentModal.getAddress());
        assertEquals(40.0, editor.attachmentModal.getLatitude(), 1e-9);
    }

    @Test
    public void translateShowsEachTextInTheSheetAndAddsItToTheNote() throws Exception {
        NoteController editor = open(new Intent());
        editor.binding.notesEditor.setText("Notes: ");
        // The translator action sits inside the speed dial, and the click goes to its inner sd_fab
        // view.
        editor.speedDial.findViewById(R.id.translator).findViewById(R.id.sd_fab).performClick();
        assertTrue(editor.translateSheet.isShowing());
        Spinner target = editor.translateSheet.findViewById(R.id.targetLangSelector);
        // The target spinner lists more than ten languages and starts on Spanish, code es.
        assertTrue(target.getAdapter().getCount() > 10);
        assertEquals("es", ((LocaleItem) target.getSelectedItem()).localeCode);

        // No translation engine here: the text comes back as it was given.
        TextView source = editor.translateSheet.findViewById(R.id.source_text);
        // Each new source text must replace the target text rather than add to it, and waitFor
        // allows for the result arriving asynchronously.
        for (String text : new String[]{"good morning", "see you soon"}) {
            source.setText(text);
            waitFor(() -> text.equals(editor.targetText.getText().toString()));
            assertEquals(text, editor.targetText.getText().toString());
            assertNull(editor.targetText.getError());
        }

        // Update closes the sheet and appends only the latest result to the body: "Notes: " plus
        // "see you soon".
        editor.translateSheet.findViewById(R.id.update).performClick();
        assertFalse(editor.translateSheet.isShowing());
        assertEquals("Notes: see you soon", editor.binding.notesEditor.getText().toString());
    }

    /** The app's settings (ThemePrefs keeps one SharedPreferences for the process). */
    private SharedPreferences prefs() {
        return ThemePrefs.getInstance(app).prefs;
    }

    private static TextToSpeech engine() {
        // Read through SpeechManager's shared instance, so every call inside a test inspects the
        // same TextToSpeech engine.
        return SpeechManager.getInstance().ttsWrapper.engine;
    }

    @Test
    public void readAloudSpeaksTheNoteInTheChosenLanguageUntilTheEditorCloses() {
        // The microphone language preference is committed synchronously before the editor is
        // built, so read-aloud already sees French.
        prefs().edit()
                .putString(app.getString(R.string.mic_language_key), "fr").commit();
        ActivityController<NoteController> controller = Robolectric.buildActivity(NoteController.class, new Intent()).setup();
        NoteController editor = controller.get();
        editor.binding.notesEditor.setText("Bonjour tout le monde");
        editor.onOptionsItemSelected(editor.menu.findItem(R.id.menu_speak));
        // trim() tolerates spacing added around the spoken text; the whole body must be spoken.
        assertEquals("Bonjour tout le monde", shadowOf(engine()).getLastSpokenText().trim());
        // QUEUE_FLUSH means a new read replaces anything still queued on the engine.
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(engine()).getQueueMode());
        assertEquals(Locale.FRENCH, shadowOf(engine()).getCurrentLanguage());
        assertFalse(shadowOf(engine()).isStopped());
        // Taking the activity through pause, stop and destroy must leave the engine stopped.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(engine()).isStopped());
    }

    private void recognitionInstalled() {
        // Adds a resolve entry for the RecognitionService interface, so a package query for that
        // interface finds one match and recognition counts as available.
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.voice";
        service.serviceInfo.name = "com.example.voice.Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
    }

    @Test
    public void dictationInsertsWhatTheRecognizerHeard() {
        recognitionInstalled();
        // Audio permission is granted up front, so dictation starts without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        prefs().edit()
                .putString(app.getString(R.string.mic_language_key), "de").commit();
        NoteController editor = open(new Intent());
        editor.binding.notesEditor.setText("Shopping:");
        editor.speedDial.findViewById(R.id.fab_speech).findViewById(R.id.sd_fab).performClick();
        assertTrue(editor.speechSheet.isShowing());
        // While listening, the mic button is hidden and any read-aloud in progress is stopped.
        assertEquals(View.GONE, editor.micButton.getVisibility());
        assertTrue(shadowOf(engine()).isStopped());

        // The platform recognizer is reached through the DefaultSpeechRecognizer held by Speech's
        // shared instance.
        SpeechRecognizer recognizer = ((DefaultSpeechRecognizer) Speech.getInstance().recognizer).speechRecognizer;
        Intent asked = shadowOf(recognizer).getLastRecognizerIntent();
        // The language preference "de" is passed on as the recognizer intent's language extra.
        assertEquals("de", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        // One result string is delivered and appended to the body after a space, turning
        // "Shopping:" into "Shopping: milk and bread", and it is also echoed in the message text.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("milk and bread")));
        shadowOf(recognizer).triggerOnResults(results);
        ShadowLooper.idleMainLooper();
        assertEquals("Shopping: milk and bread", editor.binding.notesEditor.getText().toString());
        assertEquals("milk and bread", editor.messageText.getText().toString());
        // The mic button comes back once results have arrived.
        assertEquals(View.VISIBLE, editor.micButton.getVisibility());
    }

    @Test
    public void refusedMicrophoneShowsThePermissionMessage() {
        recognitionInstalled();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        NoteController editor = open(new Intent());
        editor.speedDial.findViewById(R.id.fab_speech).findViewById(R.id.sd_fab).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        // Dictation's permission request uses request code 1, and the denial is reported back with
        // that same code.
        assertEquals(1, request.requestCode);
        editor.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows the permission_required toast and gives the mic button back.
        assertEquals(editor.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, editor.micButton.getVisibility());
    }

    @Test
    public void dictationWithNoRecognizerGivesTheMicBack() {
        // No recognition service is registered here, so dictation must fall back at once: the mic
        // stays visible and the progress layout stays hidden.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        NoteController editor = open(new Intent());
        editor.speedDial.findViewById(R.id.fab_speech).findViewById(R.id.sd_fab).performClick();
        assertEquals(View.VISIBLE, editor.micButton.getVisibility());
        assertEquals(View.GONE, editor.progressLayout.getVisibility());
    }
}
