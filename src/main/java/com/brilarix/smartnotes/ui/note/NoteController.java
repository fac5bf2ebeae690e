/*
 * Edits a single note. It loads the note from the launching intent, or creates a new one, and
 * binds its title, rich-text body, tag chip, location and date to the screen. Menu items, bottom
 * sheets and pickers change the inherited note, styleModal and attachmentModal in place. saveNote
 * then folds the attachments into the style and the style into the note. It also copies the
 * editors' text into the note, and updates or inserts it through the view model's store. Undo and
 * redo step through the edit history kept by TextHistoryState. Link clicks reach this screen
 * through the static LinkClickMovement.menuCallbacks, which onResume sets and onDestroy clears.
 */
package com.brilarix.smartnotes.ui.note;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.j_2;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.EditorTextWatcher;
import androidx.databinding.DataBindingUtil;

import app.actions.LinkClickMovement;
import alignment.Alignment;
import app.attachment.AppHelpers;
import app.attachment.GeocodeHelper;
import bundles.NoteBundleHelper;
import callbacks.DialogCallback;
import concurrency.AppExecutors;
import app.databinding.NoteEditorBinding;
import dialogactions.ActionItem;
import dialogcontent.FieldDescriptor;
import dialogcontent.DialogTitle;
import dialogs.AnimatedDialog;
import app.helpers.MarkdownPdf;
import app.helpers.PagedListLoader;
import app.helpers.SnackbarUiHelper;
import history.TextHistoryState;
import icons.IconLoader;
import listeners.ScrollEdgeHelper;
import ui.powermenu.MenuPositionRunnable;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuFields;
import ui.powermenu.PowerMenuItem;
import app.notes.list.ThemedActivity;
import app.notes.ObserverDispatcher;
import app.task.TaskRunner;
import speech.SpeechManager;
import state.AppState;
import tasks.CancelableTask;
import app.util.AppUtils;
import app.util.AppUtils2;
import app.util.CommonUtils2;
import util.DisplayUtils;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.smartnotes.richeditor.RTManager;
import com.smartnotes.richeditor.api.RTApi;
import com.smartnotes.richeditor.api.RTMediaFactoryImpl;
import com.smartnotes.richeditor.api.RTProxyImpl;
import com.smartnotes.richeditor.api.format.RTFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Note editor screen built on AbstractNoteActivity, whose inherited fields (note, styleModal,
 * attachmentModal, flagC, menu, the sheets and the reminder values) hold the editing state this
 * class reads and writes.
 */
public class NoteController extends AbstractNoteActivity {

    /**
     * Created in onCreate from the activity_note layout; every method that touches the editors
     * assumes it is already set.
     */
    public NoteEditorBinding binding;
    /**
     * Supplies the translation LiveData, noteStore for saving and fileStore for the tag list, so
     * it must exist before any of these are used.
     */
    public TranslationViewModel viewModel;
    /**
     * Null until onCreate builds the rich-text setup; saveNote returns at once while it is null,
     * so an early stop writes nothing.
     */
    public RTApi richTextApi;
    /**
     * Built after the stored body is loaded; the undo and redo menu items read and move its
     * history cursor directly.
     */
    public TextHistoryState undoRedoManager;
    public static final int defaultFlag = 0;
    /**
     * Returned by PagedListLoader.attach in onCreate and cancelled in onDestroy.
     */
    public CancelableTask lifecycleHandle;
    /** The translate sheet's result text. */
    public TextView targetText;
    /** The link menu LinkClickMovement opened last. */
    public PowerMenu linkDialog;
    /** The link callbacks this screen registered with LinkClickMovement. */
    private NoteMenuCallbacks linkCallbacks;

    /**
     * Wires the translate sheet. Both spinners share one adapter over the available languages, so
     * any change to that list shows in both. The source starts on the trans_default language and
     * the target on the saved preference, or "es" when none is saved.
     */
    @Override
    public final void loadTranslation() {
        // The source text field; the watcher added below reacts to each edit of it.
        statusText = translateSheet.findViewById(R.id.source_text);
        targetText = translateSheet.findViewById(R.id.target_text);

        final Spinner sourceSpinner = translateSheet.findViewById(R.id.sourceLangSelector);
        final Spinner targetSpinner = translateSheet.findViewById(R.id.targetLangSelector);
        final ToggleButton sourceSync = translateSheet.findViewById(R.id.buttonSyncSource);
        final ToggleButton targetSync = translateSheet.findViewById(R.id.buttonSyncTarget);

        ArrayList<LocaleItem> languages = TranslationViewModel.getAvailableLanguages();
        ArrayAdapter<LocaleItem> adapter = new ArrayAdapter<>(
                this,
                android.R.layout.simple_list_item_activated_1,
                languages
        );

        sourceSpinner.setAdapter(adapter);
        sourceSpinner.setDropDownWidth(DisplayUtils.dpToPx(250.0F, this));

        targetSpinner.setAdapter(adapter);
        targetSpinner.setDropDownWidth(DisplayUtils.dpToPx(250.0F, this));

        final String defaultLang = getString(R.string.trans_default);
        // ArrayAdapter.getPosition looks items up with equals, so LocaleItem must compare equal by
        // its language value for the preselection to find a row.
        sourceSpinner.setSelection(adapter.getPosition(new LocaleItem(defaultLang)));

        final String languageKey = getApplicationContext().getString(R.string.translate_language_key);
        // Preference lookup uses a key read from the application's resources, with "es" as the
        // fallback target language.
        final String savedLang = getPreferences().prefs.getString(languageKey, "es");
        targetSpinner.setSelection(adapter.getPosition(new LocaleItem(savedLang)));

        // The last argument (0 for source, 1 for target) tells the shared listener class which
        // spinner fired.
        sourceSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, adapter, 0));
        targetSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, adapter, 1));
        statusText.addTextChangedListener(
                new EditorTextWatcher(5, this));

        // The result observer gets both spinners, their sync toggles and the shared adapter, so it
        // can act on either side after a translation arrives.
        viewModel.loadingState.observe(this, new ObserverDispatcher(6, this));
        viewModel.translationResult.observe(this,
                new ModelListObserver(this, sourceSync, adapter, sourceSpinner, targetSync, targetSpinner, 1));
    }

    /**
     * Writes the screen's state into the note and persists it. The modified date moves only when
     * the trimmed title differs from the stored title, or the HTML body differs from the stored
     * body. For example, with stored title "Shop" and editor text "Shop  ", the trimmed titles
     * match, so only a body change bumps the date.
     */
    @Override
    public final void saveNote() {
        if (richTextApi == null) {
            return;
        }
        // Order matters: attachments go into the style first, then the style string becomes the
        // note theme, so the theme carries the attachments.
        styleModal.setNote_attachment(attachmentModal.toJSON());
        note.setNoteTheme(styleModal.toString());
        Editable titleText = binding.titleEditor.getText();
        Objects.requireNonNull(titleText);
        final String previousTitle = note.getNoteTitle();
        String currentTitle = titleText.toString();
        // The stored title is saved trimmed below, so trailing spaces typed in the editor alone
        // never count as a change.
        if (currentTitle.trim().equals(previousTitle)) {
            // The body is compared in the same HTML form that is stored further down.
            String currentData = binding.notesEditor.getText(RTFormat.HTML);
            Objects.requireNonNull(currentData);
            if (!currentData.equals(note.getNoteData())) note.setNoteModifiedDate(AppUtils.nowMillis());
        } else
            note.setNoteModifiedDate(AppUtils.nowMillis());

        note.setNoteTitle(binding.titleEditor.getText().toString()
                .trim());
        note.setNoteData(binding.notesEditor.getText(RTFormat.HTML));
        // flagC is the pin state that the menu_pin item toggles; it reaches the note only here.
        note.setFavorite(flagC);

        // A positive id means the note already has a row, so it is updated in place.
        if (note.getNoteId() > 0) {
            viewModel.noteStore.update(note);
        } else {
            // A new note is stored only when it has a title or body text, or when its attachments
            // changed (noteModified). Otherwise its id stays unchanged, and the next save tries the
            // insert again.
            if (!note.getNoteTitle().isEmpty() || !note.getNoteData().isEmpty() || noteModified) {
                // The store returns a long id, which is narrowed to the note's int id so later
                // saves take the update branch.
                long noteId = viewModel.noteStore.insert(note);
                note.setNoteId((int) noteId);
            }
        }
        // Home-screen widgets are refreshed after every call, even when nothing was inserted.
        ThemedActivity.updateWidgets(NoteApplication.appContext);
        getAnalytics().logEvent(yf0.m("item_id", "save notes", "item_name", "Save Notes"), "select_content");
    }

    /**
     * Handles a pick in the tag menu built by onCategorySelected. index points into items, which
     * that method filled in the same order as the menu rows. The note's tag list is replaced by a
     * single id, the chip shows the tag title, and a follow-up action runs 200 ms later on the
     * current looper.
     */
    @Override
    public final void onItemSelected(int index, Object item) {
        powerMenu.setSelection(index);

        // Although sized for two, the list only ever gets the one chosen tag id.
        ArrayList<Integer> tagId = new ArrayList<>(2);
        NoteTag tag = items.get(index);
        tagId.add(tag.getId());
        note.setTags(tagId);
        binding.chip.setText(tag.getTitle());
        new Handler(Looper.myLooper()).postDelayed(new NoteDeferredAction(this, 0), 200L);
    }

    /**
     * Shows a location text after a geocoding attempt. An empty result with no stored coordinates
     * ends with a "not found" snackbar. With coordinates, the text falls back to "latitude,
     * longitude" built from the attachment.
     */
    @Override
    public final void onFailure(String address) {
        if (TextUtils.isEmpty(address)) {
            if (!hasCoordinates()) {
                SnackbarUiHelper.showSnackbar(this, getToolbar(), getString(R.string.location_not_found));
                return;
            }
            address = attachmentModal.getLatitude() + ", " + attachmentModal.getLongitude();
        }

        // Only text that is not a plain "latitude, longitude" pair is stored as the address
        if (!Pattern.compile(
                "^[-+]?([1-8]?\\d(\\.\\d+)?|90(\\.0+)?),\\s*[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$"
        ).matcher(address).matches()) {
            attachmentModal.setAddress(address);
        }

        // The view is shown and filled in both cases, whether or not the text was stored.
        binding.location.setVisibility(View.VISIBLE);
        binding.location.setText(address);
        setViewVisibleAnimated(this, binding.location, true);
    }

    /**
     * The chosen name is later used as "fonts/<name>.ttf" in the assets, so it must match an asset
     * file name.
     */
    @Override
    public final void onFontSelected(FontPickerDialog dialog) {
        String fontName = dialog.selectedFontName;
        styleModal.setNote_font(fontName);
        applyNoteStyle();
    }

    /**
     * Stores a resolved location and its address in the attachment and shows the address. A null
     * location only shows the "not found" snackbar and leaves the attachment unchanged.
     */
    @Override
    public final void onAddress(final Location location, final String address) {
        if (location != null) {
            currentLocation = location;
            attachmentModal.setLatitude(location.getLatitude());
            attachmentModal.setLongitude(location.getLongitude());
            attachmentModal.setAddress(address);
            binding.location.setVisibility(View.VISIBLE);
            binding.location.setText(address);
            setViewVisibleAnimated(this, binding.location, true);
        } else {
            SnackbarUiHelper.showSnackbar(this, getToolbar(), getString(R.string.location_not_found));
        }
    }

    /**
     * Repaints the screen from styleModal: background, body and date text color, header color,
     * typeface and grid lines. Called after any style change so the views match the model.
     */
    public final void applyNoteStyle() {
        // Both the container and the root layout are painted so no area keeps the old background.
        container.setBackgroundColor(styleModal.getNote_background_color());
        binding.rootLayout.setBackgroundColor(styleModal.getNote_background_color());

        binding.notesEditor.setTextColor(styleModal.getNote_font_color());
        binding.noteDate.setTextColor(styleModal.getNote_font_color());
        binding.titleEditor.setTextColor(styleModal.getNote_header_Color());

        // Typeface.createFromAsset throws when no asset has this name, so the font name must match
        // a file under fonts/.
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/" + styleModal.getNote_font() + ".ttf");
        binding.notesEditor.setTypeface(type);
        binding.titleEditor.setTypeface(type);
        binding.noteDate.setTypeface(type);
        binding.chip.setTypeface(type);

        final boolean isclassic = styleModal.isNote_grid_lines();
        binding.notesEditor.showGridLines(isclassic);
    }

    /** Tells that the chosen feature needs a network connection. */
    public final void showInternetMessage(String message) {
        SnackbarUiHelper.showSnackbar(this, getToolbar(), message);
    }

    /**
     * Uses the body editor's window token, which the whole window shares, so the keyboard closes
     * whichever field had focus.
     */
    public final void hideKeyboard() {
        View notesEditor = binding.notesEditor;
        if (notesEditor != null) {
            InputMethodManager imm = (InputMethodManager) notesEditor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != imm) {
                imm.hideSoftInputFromWindow(notesEditor.getWindowToken(), 0);
            }
        }
    }

    /**
     * Handles request 1000. On success with data, it persists access to the returned document and
     * hands the URI to a background task. super is called for every result so other requests still
     * reach the base class.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 1000 && data != null) {
            final Uri uri = data.getData();
            // Only the read and write grant bits are kept, the only modes
            // takePersistableUriPermission accepts.
            final int flags = data.getFlags() &
                    (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            getContentResolver().takePersistableUriPermission(uri, flags);
            // The document work runs on the I/O executor so the main thread is not blocked.
            AppExecutors.getInstance().ioExecutor.execute(new TaskRunner(25, this, uri));
            getAnalytics().logEvent(yf0.m("item_id", "convert_pdf", "item_name", "Convert_PDF"), "select_content");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Appends the scanned text to the body, separated by a space when the body has text. It then
     * vibrates, releases the camera and closes the scanner sheet if it is open.
     */
    @Override
    public void onCameraClose(View view) {
        if (binding.notesEditor.getText() != null) {
            binding.notesEditor.append(" " + scannerText.getText().toString());
        } else
            binding.notesEditor.append(scannerText.getText().toString());

        SnackbarUiHelper.vibrateShort(this);
        // The camera source can be null when scanning never started, hence the check before
        // release.
        if (cameraSource != null)
            cameraSource.release();
        if (scannerSheet != null && scannerSheet.isShowing()) {
            scannerSheet.dismiss();
        }
    }

    /**
     * Opens the tag menu below the given view. Tags are reloaded from the store each time, and a
     * row is marked selected when isTagFirstInList holds for the note's tags. items keeps this
     * order for onItemSelected, which indexes into it.
     */
    public void onCategorySelected(View view) {
        items = viewModel.fileStore.getTags();
        ArrayList<PowerMenuItem> menuItems = new ArrayList<>();
        for (NoteTag tag : items) {
            boolean sel = SnackbarUiHelper.isTagFirstInList(tag, note.getTags());
            menuItems.add(new PowerMenuItem(tag.getTitle(), sel));
        }
        final int textcolor = SnackbarUiHelper.resolveColorAccent(this);
        // Passing this as the listener routes picks to onItemSelected.
        powerMenu = AppUtils2.createPowerMenu(this, menuItems, this, textcolor);
        final LayoutInflater inflater = getLayoutInflater();
        final ViewGroup headerView = (ViewGroup) inflater.inflate(R.layout.item_icon_menu, null);
        powerMenu.setHeaderView(headerView);

        // The header icon is sized 34 by 24 dp and padded 10 dp on the right, converted to pixels
        // for this screen's density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DisplayUtils.dpToPx(34.0F, this),
                DisplayUtils.dpToPx(24.0F, this));
        params.gravity = Gravity.CENTER_VERTICAL;
        headerView.findViewById(R.id.item_power_menu_icon).setPadding(0, 0, DisplayUtils.dpToPx(10.0F, this), 0);
        headerView.findViewById(R.id.item_power_menu_icon).setLayoutParams(params);
        headerView.setBackground(getDrawable(R.drawable.selectable_item_background));
        headerView.setOnClickListener(new NoteClickListener(this, 0));
        PowerMenuFields.setFixedHeight(powerMenu, true);
        // An alpha of zero leaves the screen behind the menu undimmed.
        powerMenu.setBackgroundAlpha(0.0F);
        powerMenu.showAsDropDown(view);
    }

    /**
     * Builds the screen. note, styleModal and attachmentModal are all set before super.onCreate.
     * The binding and container follow, then links, touch listeners and the view model. The
     * rich-text editor comes next, and the history is created only after the stored body is
     * loaded. The tag chip, attachments, location, widget action and optional animations are set
     * up last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Kept for its theme, which onThemeColorChanged uses to resolve palette colors.
        context = getBaseContext();

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // The note arrives under "note_bundle", the same key onThemeColorChanged uses when it
            // restarts this screen.
            Parcelable parcelable = bundle.getParcelable("note_bundle");
            note = NoteBundleHelper.fromParcelable(parcelable);
            // A "widget_id" extra only adds an analytics event; the note is loaded the same way.
            if (getIntent().getExtras().get("widget_id") != null) {
                AppHelpers.logSelectWidget(getAnalytics());
            }
        }
        // With no extras, or a null conversion, a fresh note of type "type_note" is made, with
        // grid lines taken from the classic-theme preference.
        if (note == null) {
            note = createNoteWithTheme(this);
            note.setNoteType("type_note");
            styleModal = new StyleModal(note.getNoteTheme());
            styleModal.setNote_grid_lines(getPreferences().isClassicTheme(this));
        } else {
            styleModal = new StyleModal(note.getNoteTheme());
        }
        attachmentModal = new AttachmentModal();
        // Attachments are rebuilt from the JSON that saveNote stored inside the style.
        attachmentModal.buildFromJson(styleModal.getNote_attachment());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note);
        container = findViewById(R.id.note_container);

        // The container is at least as tall as the screen's usable height.
        container.setMinimumHeight(SnackbarUiHelper.getUsableScreenHeight(this));
        locationView = binding.location;
        applyNoteStyle();

        // listener is assigned through the class in onResume, so the editor screen last resumed
        // receives link clicks; onDestroy clears it if it is still this screen's.
        linkCallbacks = new NoteMenuCallbacks(this);
        // LinkClickMovement is a single shared instance, which is why its callbacks live in a
        // static field rather than per editor.
        binding.notesEditor.setMovementMethod(LinkClickMovement.INSTANCE);
        // Web URLs, email addresses and phone numbers in the body become clickable spans.
        Linkify.addLinks(binding.notesEditor, Linkify.WEB_URLS
                | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        binding.notesEditor.setOnTouchListener(new BottomSheetTouchListener(this, 0));
        binding.titleEditor.setOnTouchListener(new BottomSheetTouchListener(this, 1));
        // The view model is created here, before the tag list and the translation observers that
        // depend on it.
        viewModel = new AppExecutors(this).get(TranslationViewModel.class);
        binding.titleEditor.addTextChangedListener(actionRunner);
        binding.chip.setOnClickListener(new NoteClickListener(this, 1));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.OpenSansTextAppearance);
        toolbar.dismissPopupMenus();

        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_close_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        speedDial = findViewById(R.id.speedDial);
        setupSpeedDial();
        speedDial.setOnActionSelectedListener(new NoteMenuCallbacks(this));
        speedDial.setOnChangeListener(new ScrollEdgeHelper(10, this));

        // The API combines a proxy on this activity with a media factory. The manager receives
        // savedInstanceState, and a background task is started with it.
        richTextApi = new RTApi(this, new RTProxyImpl(this), new RTMediaFactoryImpl(this, true));
        RTManager rtManager = new RTManager(richTextApi, savedInstanceState);
        AppExecutors.getInstance().ioExecutor.execute(new TaskRunner(26, this, rtManager));

        // The editor is registered with the manager before its HTML body is set.
        rtManager.registerEditor(binding.notesEditor, true);
        binding.titleEditor.setText(note.getNoteTitle());
        binding.notesEditor.setRichTextEditing(true, note.getNoteData());
        // The history starts after the stored body is loaded, so undo never takes the loaded text away.
        undoRedoManager = new TextHistoryState(binding.notesEditor);

        // The date label shows the note's modified time through the creation_date_template string.
        binding.noteDate.setText(getString(R.string.creation_date_template, note.getModifiedString(this)));

        // Copies the pin state into flagC, which the pin menu item toggles and saveNote writes
        // back.
        flagC = (note.isFavorite());
        items = viewModel.fileStore.getTags();
        for (NoteTag tag : items) {
            // If more than one tag passes the check, the chip ends up showing the last one.
            if (SnackbarUiHelper.isTagFirstInList(tag, note.getTags())) binding.chip.setText(tag.getTitle());
        }
        setupAttachmentGrid();
        updateLocationView();
        handleWidgetAction(getIntent());
        hideKeyboard();

        // Optional sticker and background animations come from preference URLs; null or "none"
        // leaves the views untouched.
        String url = getPreferences().prefs.getString(getString(R.string.app_sticker_key), null);
        if (url != null && !url.equals("none")) {
            binding.stickerView.setAnimationFromUrl(url);
        }
        url = getPreferences().prefs.getString(getString(R.string.app_background_key), null);
        if (url != null && !url.equals("none")) {
            binding.animatedView.setAnimationFromUrl(url);
        }
        lifecycleHandle = PagedListLoader.attach(this, new NoteMenuCallbacks(this));
        // The toolbar shows no title text.
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
    }

    /**
     * Inflates the note menu and stores it in the field that applyReminderIcon and
     * updateGridMenuTitle read, so it must be set before they run. The pin icon reflects flagC.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_note, menu);
        this.menu = menu;
        applyReminderIcon();
        Drawable pinicon = flagC ? IconLoader.load(getApplicationContext(),
                R.drawable.ic_push_pin_filled_black_24dp)
                : IconLoader.load(getApplicationContext(), R.drawable.ic_push_pin_black_24dp);
        // The tint is applied only when the icon loaded.
        if (pinicon != null)
            pinicon.setTint(SnackbarUiHelper.resolveColorOnPrimaryContainer(this));
        this.menu.findItem(R.id.menu_pin).setIcon(pinicon);
        updateGridMenuTitle();
        updateLockMenuItem();
        return true;
    }

    /**
     * Closes any open bottom sheet, then handles the chosen item. super.onOptionsItemSelected runs
     * for every item, handled or not.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        onCloseBottomSheetClick(null);
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // A set exitCallback decides how to leave; otherwise the screen just finishes.
            if (exitCallback != null) {
                exitCallback.handleBack(this);
            } else
                finish();
            AppState.getInstance();
        } else if (itemId == R.id.menu_lock) {
            toggleNoteLock();
        } else if (itemId == R.id.menu_speak) {
            // Saving first puts the editor's HTML into the note; fromHtmlText turns it into plain
            // text to speak.
            saveNote();
            hideKeyboard();
            String text = SnackbarUiHelper.fromHtmlText(note.getNoteData());
            SpeechManager.getInstance().speak(text);
            getAnalytics().logEvent(yf0.m("item_id", "speak_out", "item_name", "Speak Out"), "select_content");
        } else if (itemId == R.id.menu_undo) {
            // The history holds a list of edits and a cursor y equal to the number of edits
            // currently applied. Undo moves y back one and replaces the span the edit's after text
            // covers with its before text. Example: start 4, before "cat", after "dog!" replaces
            // chars 4–8 with "cat" and puts the cursor at 7.
            TextHistoryState historyState = undoRedoManager;
            j_2 stack = (j_2) historyState.history;
            EditItem edit = null;
            int position = stack.y;
            // At cursor 0 there is nothing to undo, so edit stays null and nothing changes.
            if (position != 0) {
                position--;
                stack.y = position;
                edit = (EditItem) ((LinkedList) stack.A).get(position);
            }
            if (edit != null) {
                Editable editable = historyState.textView.getEditableText();
                CharSequence after = edit.after;
                int length = after != null ? after.length() : 0;
                int start = edit.start;
                // isApplying is raised only for the duration of the replace, marking the change as
                // coming from history.
                historyState.isApplying = true;
                CharSequence before = edit.before;
                editable.replace(start, length + start, before);
                historyState.isApplying = false;
                // Underlines left by the edit are cleared before the cursor is restored
                UnderlineSpan[] spans = editable.getSpans(0, editable.length(), UnderlineSpan.class);
                for (UnderlineSpan span : spans) {
                    editable.removeSpan(span);
                }
                // The cursor goes to the end of the restored text, or to start when before is
                // null.
                Selection.setSelection(editable, before != null ? start + before.length() : start);
            }
        } else if (itemId == R.id.menu_redo) {
            // Redo takes the edit at cursor y, then moves y forward, and replaces the span of the
            // before text with the after text. With the same example edit, chars 4–7 become "dog!"
            // and the cursor lands at 8.
            TextHistoryState historyState = undoRedoManager;
            j_2 stack = (j_2) historyState.history;
            EditItem edit = null;
            // When the cursor is at the end of the list there is nothing to redo.
            if (stack.y < ((LinkedList) stack.A).size()) {
                edit = (EditItem) ((LinkedList) stack.A).get(stack.y);
                stack.y++;
            }
            if (edit != null) {
                Editable editable = historyState.textView.getEditableText();
                CharSequence before = edit.before;
                int length = before != null ? before.length() : 0;
                int start = edit.start;
                historyState.isApplying = true;
                CharSequence after = edit.after;
                editable.replace(start, length + start, after);
                historyState.isApplying = false;
                // Underlines left by the edit are cleared before the cursor is restored
                UnderlineSpan[] spans = editable.getSpans(0, editable.length(), UnderlineSpan.class);
                for (UnderlineSpan span : spans) {
                    editable.removeSpan(span);
                }
                Selection.setSelection(editable, after != null ? start + after.length() : start);
            }
        } else if (itemId == R.id.menu_save) {
            // Saves, hides the keyboard and confirms with a snackbar anchored on the notes view.
            saveNote();
            hideKeyboard();
            View parentLayout = findViewById(R.id.notes);
            SnackbarUiHelper.showSnackbar(this, parentLayout, getString(R.string.note_snackbar_message));
        } else if (itemId == R.id.menu_reminder) {
            showReminderDialog();
        } else if (itemId == R.id.menu_share) {
            // The note is saved before the share dialog opens, so the dialog works on the current
            // text.
            hideKeyboard();
            saveNote();
            showShareDialog();
        } else if (itemId == R.id.menu_pin) {
            Drawable pinicon;
            // The assignment flips flagC before it is tested, so true means the note was just
            // pinned. Only flagC changes here; the note gets the new value on the next saveNote.
            if (flagC = !flagC) {
                pinicon = IconLoader.load(getApplicationContext(),
                        R.drawable.ic_push_pin_filled_black_24dp);
                menu.findItem(R.id.menu_pin).setIcon(pinicon);
                SnackbarUiHelper.showSnackbar(this, findViewById(R.id.toolbar),
                        getString(R.string.pinned));
            } else {
                pinicon = IconLoader.load(getApplicationContext(),
                        R.drawable.ic_push_pin_black_24dp);
                menu.findItem(R.id.menu_pin).setIcon(pinicon);
                SnackbarUiHelper.showSnackbar(this, findViewById(R.id.toolbar),
                        getString(R.string.remove_pin));
            }
            pinicon.setTint(SnackbarUiHelper.resolveColorOnPrimaryContainer(this));
        } else if (itemId == R.id.menu_delete) {
            // Builds a confirmation dialog with a delete action and a cancel action; the delete
            // itself is left to the NoteMenuCallbacks action.
            String titleText = getString(R.string.confirm_deletion);
            DialogTitle titleOptions = new DialogTitle(titleText, Alignment.CENTER, 0);
            String messageText = getString(R.string.del_message);
            FieldDescriptor messageOptions = new FieldDescriptor(messageText);
            String deleteText = getString(R.string.delete_note);
            NoteMenuCallbacks deleteCallback = new NoteMenuCallbacks(this);
            ActionItem deleteAction = new ActionItem(deleteText,
                    R.drawable.ic_delete_black_24dp, deleteCallback, 7);
            String cancelText = getString(R.string.cancel);
            DialogCallback cancelCallback = new DialogCallback(7);
            ActionItem cancelAction = new ActionItem(cancelText,
                    R.drawable.ic_close_black_24dp, cancelCallback, 7);
            String animationFile = "delete_anim.json";
            AnimatedDialog dialog = new AnimatedDialog(this,
                    titleOptions, messageOptions, false,
                    deleteAction, cancelAction, -111, animationFile);
            dialog.show();
        } else if (itemId == R.id.menu_pdf) {
            hideKeyboard();
            saveNote();
            // The current time in milliseconds makes each file name distinct.
            String fileName = "Notebook" + System.currentTimeMillis() + ".pdf";
            SnackbarUiHelper.startPdfCreation(this, fileName);
        } else if (itemId == R.id.menu_print) {
            getAnalytics().logEvent(yf0.m("item_id", "print", "item_name", "Print PDF"), "select_content");
            hideKeyboard();
            saveNote();
            String fileName2 = "Notebook" + System.currentTimeMillis() + ".pdf";
            String data = binding.titleEditor.getText() != null ? binding.titleEditor.getText().toString() : "";
            // toHexString of an opaque ARGB color yields 8 hex digits, and substring(2, 8) drops
            // the alpha. Example: 0xFF3366CC gives "ff3366cc", so the title is colored #3366cc.
            String titleHtml = "<div align=\"center\"><font style=\"font-size:24px\"><font style=\"color:#"
                    + Integer.toHexString(styleModal.getNote_header_Color()).substring(2, 8) + "\">" + data + "<br/>\n"
                    + "</font></font></div><div align=\"center\"></div> <br/>\n";
            data = binding.notesEditor.getText(RTFormat.HTML);
            // The centered title block is placed before the body HTML in one document.
            MarkdownPdf.renderToPdf(this, titleHtml + data, fileName2);
        } else if (itemId == R.id.menu_show_grid) {
            hideKeyboard();
            // Toggles grid lines in the style, the menu title and the editor; the setting is
            // stored with the style on the next saveNote.
            boolean isChecked = !styleModal.isNote_grid_lines();
            styleModal.setNote_grid_lines(isChecked);
            updateGridMenuTitle();
            binding.notesEditor.showGridLines(isChecked);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        LinkClickMovement.menuCallbacks = linkCallbacks;
        getAnalytics().logEvent(yf0.m("screen_name", "note_controller", "screen_class", "NoteController"), "screen_view");
    }

    /**
     * Compares the editors with the stored note to decide whether to show the auto-save toast,
     * then saves either way. The comparison must run before saveNote, which overwrites the stored
     * title and body being compared.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Editable titleText = binding.titleEditor.getText();
        Objects.requireNonNull(titleText);
        final String previousTitle = note.getNoteTitle();
        String currentTitle = titleText.toString();
        if (currentTitle.trim().equals(previousTitle)) {
            String currentData = binding.notesEditor.getText(RTFormat.HTML);
            Objects.requireNonNull(currentData);
            if (!currentData.equals(note.getNoteData())) Toast.makeText(
                    this, getString(R.string.auto_save_note), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.auto_save_note), Toast.LENGTH_SHORT)
                    .show();
        }
        saveNote();
    }

    /**
     * Applies a color from the theme sheet. dialogId 0 sets the background, 1 the body text and 2
     * the header; each paints its swatch and repaints the screen. 3 derives all three colors from
     * a palette, then saves and restarts the screen. Any other id is ignored.
     */
    @Override
    public final void onThemeColorChanged(int dialogId, int color) {
        getAnalytics().logEvent(yf0.m("item_id", "change_theme", "item_name", "Change Theme"), "select_content");

        final View contentView;
        switch (dialogId) {
            case 0:
                styleModal.setNote_background_color(color);
                contentView = themeSheet.findViewById(R.id.color_seek_bar);
                break;
            case 2:
                styleModal.setNote_header_Color(color);
                contentView = themeSheet.findViewById(R.id.headerfontcolor_seek_bar);
                break;
            case 1:
                styleModal.setNote_font_color(color);
                contentView = themeSheet.findViewById(R.id.fontcolor_seek_bar);
                break;
            case 3:
                // The color's index in default_color_choice_values selects one entry in each of
                // three parallel color arrays; a color not in the list uses index 7.
                int theme_select = CommonUtils2.indexOfInt(color, getResources().getIntArray(R.array.default_color_choice_values));
                if (theme_select < 0)
                    theme_select = 7;
                styleModal.setNote_header_Color(getResources().
                        getColor(onPrimaryContainerColors[theme_select], context.getTheme()));
                styleModal.setNote_font_color(getResources().
                        getColor(onSurfaceColors[theme_select], context.getTheme()));
                styleModal.setNote_background_color(getResources().getColor(
                        surfaceColors[theme_select], context.getTheme()));
                styleModal.setNote_theme(color);
                themeSheet.findViewById(R.id.theme_seek_bar).setBackgroundColor(color);
                // A full theme change restarts the screen with the saved note
                saveNote();
                Intent intent = new Intent(this, NoteController.class);
                intent.putExtra("note_bundle", NoteBundleHelper.toParcelable(note));
                // This instance finishes and a new one opens with the saved note, rebuilt under
                // the new theme.
                finish();
                startActivity(intent);
                return;
            default:
                return;
        }
        contentView.setBackgroundColor(color);
        applyNoteStyle();
    }

    /**
     * Resets reminderTime and reminderCalendar to now, then to the note's notification time when
     * it has one (-1 means none), and shows the matching alarm icon. Needs menu to be set.
     */
    public final void applyReminderIcon() {
        reminderTime = Calendar.getInstance();
        reminderCalendar = Calendar.getInstance();
        // Setting alarm icon according to note notification.
        Drawable alarmIcon = (note.getNotificationEpoch() != -1) ?
                IconLoader.load(getApplicationContext(), R.drawable.ic_alarm_on_black_24dp)
                : IconLoader.load(getApplicationContext(), R.drawable.ic_add_alarm_white_24dp);
        if (alarmIcon != null)
            alarmIcon.setTint(SnackbarUiHelper.resolveColorOnPrimaryContainer(this));
        this.menu.findItem(R.id.menu_reminder).setIcon(alarmIcon);
        // Initializes current time from note notification epoch time
        if (note.getNotificationEpoch() != -1) {
            reminderTime.setTimeInMillis(note.getNotificationEpoch());
            reminderCalendar.setTimeInMillis(note.getNotificationEpoch());
        }
    }

    /**
     * Handles the reminder sheet's footer button. An existing reminder is cancelled. Otherwise a
     * note with empty title and body only gets an error snackbar. The path with a chosen date or
     * time saves the note and schedules the reminder. The cancel and schedule paths both end by
     * saving and refreshing the alarm icon.
     */
    @Override
    public void updateReminderLayout(View footerButton) {
        if (note.getNotificationEpoch() != -1L) {
            cancelReminder();
            reminderSheet.dismiss();
            View parentLayout = findViewById(R.id.toolbar);
            SnackbarUiHelper.showSnackbar(this, parentLayout, getString(R.string.reminder_cancel));
        } else {
            Editable titleText = binding.titleEditor.getText();
            Objects.requireNonNull(titleText);
            if (titleText.toString().isEmpty()) {
                Editable textContent = binding.notesEditor.getText();
                Objects.requireNonNull(textContent);
                if (textContent.toString().isEmpty()) {
                    View parentLayout = findViewById(R.id.toolbar);
                    SnackbarUiHelper.showSnackbar(this, parentLayout, getString(R.string.error_missing_title_text));
                    // Exits if title and notes field are empty
                    saveNote();
                    applyReminderIcon();
                    return;
                }
            }
            // A reminder is set only when flagH or flagI is set. lastTimestamp then becomes the
            // note's notification epoch, and the follow-up work runs on the I/O executor. The note
            // is stored first, so that work finds its id and does not insert it a second time.
            if (this.flagH || this.flagI) {
                // Sets the alarm time in the notification epoch time.
                note.setNotificationEpoch(lastTimestamp);
                saveNote();
                AppExecutors.getInstance().ioExecutor.execute(new NoteDeferredAction(this, 1));
            } else {
                View parentLayout = findViewById(R.id.toolbar);
                SnackbarUiHelper.showSnackbar(this, parentLayout, getString(R.string.reminder_hint));
            }
        }
        saveNote();
        applyReminderIcon();
    }

    /**
     * Closes the reminder sheet if it is open and reports the scheduled time as a relative date.
     */
    @Override
    public final void onReminderScheduled(final long timeInMillis) {
        if (reminderSheet != null && reminderSheet.isShowing()) {
            reminderSheet.dismiss();
        }
        String date = AppUtils.formatRelativeDate(timeInMillis, getApplicationContext());
        final String message = getString(R.string.reminder_set, date);
        SnackbarUiHelper.showSnackbar(this, findViewById(R.id.toolbar), message);
    }

    /**
     * Fills the reminder sheet. With an existing reminder, it shows that time and a cancel label.
     * Otherwise lastTimestamp starts at reminderCalendar's time truncated to the minute, and the
     * sheet shows the set label. updateReminderLayout later writes lastTimestamp to the note.
     */
    @Override
    public final void updateReminderView() {
        lastTimestamp = note.getNotificationEpoch();

        if (this.lastTimestamp != -1) {
            datePickerButton.setText(AppUtils.formatDateTime(this.lastTimestamp, this, true));
            timePickerButton.setText(AppUtils.formatDateTime(this.lastTimestamp, this, false));

            footerButton.setText(getString(R.string.cancel_reminder));
            this.reminderHint.setText(getString(R.string.reminder_set, AppUtils.formatRelativeDate(this.lastTimestamp, getApplicationContext())));
        } else {
            this.lastTimestamp = AppUtils.truncateToMinute(reminderCalendar.getTime().getTime());

            datePickerButton.setText(AppUtils.formatDateTime(this.lastTimestamp, this, true));
            timePickerButton.setText(AppUtils.formatDateTime(this.lastTimestamp, this, false));

            footerButton.setText(getString(R.string.set_reminder));
            this.reminderHint.setText(getString(R.string.reminder_hint));
        }
    }

    /**
     * Adds recognized speech to the title if it has focus, otherwise to the body, with a leading
     * space when that field has text.
     */
    @Override
    public final void onSpeechResult(String text) {
        super.onSpeechResult(text);
        if (binding.titleEditor.isFocused()) {
            if (binding.titleEditor.getText() != null) {
                text = " " + text;
            }
            binding.titleEditor.append(text);
        } else {
            if (binding.notesEditor.getText() != null) {
                text = " " + text;
            }
            binding.notesEditor.append(text);
        }
    }

    @Override
    public final void onRecognitionCleared() {

    }

    /**
     * Stores the coordinates in the attachment and starts reverse geocoding; the address arrives
     * later through a callback. A null location is ignored.
     */
    @Override
    public final void onLocation(final Location location) {
        if (location != null) {
            currentLocation = location;
            attachmentModal.setLatitude(location.getLatitude());
            attachmentModal.setLongitude(location.getLongitude());
            GeocodeHelper.reverseGeocode(location, this);
        }
    }

    /**
     * Appends the resolved address to the body, separated by a space when the body has text.
     */
    @Override
    public final void onAddressResolved(final String address) {
        if (binding.notesEditor.getText() != null) {
            binding.notesEditor.append(" " + address);
        } else {
            binding.notesEditor.append(address);
        }
    }

    /**
     * The grid item's title names the action the next tap will take, so it reads "hide" while
     * lines are shown.
     */
    public final void updateGridMenuTitle() {
        MenuItem gridItem = menu.findItem(R.id.menu_show_grid);
        gridItem.setTitle(getString(styleModal.isNote_grid_lines() ?
                R.string.hideGridLines : R.string.showGridLines));
    }

    /**
     * Cancels the handle from PagedListLoader.attach and releases this screen's link callbacks.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (lifecycleHandle != null)
            lifecycleHandle.cancel();
        if (LinkClickMovement.menuCallbacks == linkCallbacks)
            LinkClickMovement.menuCallbacks = null;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * MONTH is zero-based, which is what DatePickerDialog expects.
     */
    @Override
    public void openDatePicker(View view) {
        // On date set listener.
        DatePickerDialog.OnDateSetListener dateSetListener = new NoteDatePickerListener(this, view, 1);

        // Picker dialog.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                this.reminderTime.get(Calendar.YEAR), this.reminderTime.get(Calendar.MONTH),
                this.reminderTime.get(Calendar.DAY_OF_MONTH));

        // Displays the dialog on screen.
        datePickerDialog.show();
    }

    /**
     * Opens the time picker at the note's reminder time when one is set, otherwise at the time
     * applyReminderIcon left in reminderTime, using the system 24-hour setting.
     */
    @Override
    public void openTimePicker(View view) {
        if (note.getNotificationEpoch() > 0) this.reminderTime.setTimeInMillis(note.getNotificationEpoch());

        // On time set listener.
        TimePickerDialog.OnTimeSetListener timeSetListener = new TimeSetHandler(this, view, 1);

        // Picker dialog.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, timeSetListener,
                reminderTime.get(Calendar.HOUR_OF_DAY), reminderTime.get(Calendar.MINUTE),
                AppUtils.is24HourFormat(this));

        // Displays the dialog on screen.
        timePickerDialog.show();
    }

    /**
     * Appends the translated text to whichever editor has focus, the body by default, then closes
     * the translate sheet if it is open.
     */
    @Override
    public void updateTranslatedText(View view) {
        CharSequence translatedText = targetText.getText();
        if (translatedText != null) {
            AppCompatEditText editor = binding.titleEditor.isFocused() ? binding.titleEditor :
                    binding.notesEditor;
            editor.append(translatedText.toString());
        }
        if (this.translateSheet != null && this.translateSheet.isShowing()) {
            this.translateSheet.dismiss();
        }
    }


}
