/*
 * Edits a checklist note on the shared note-editor base. onCreate takes the note from the
 * launching intent or makes a new one, builds the style and attachment state from its theme, and
 * puts a ChecklistView of rows in place of the text editor. refresh rebuilds the rows from the
 * note's text and toText turns them back into text, so the text is the only stored form of the
 * items. saveNote writes title, items and theme back to the note and stores it through the view
 * model; it runs on every onStop and after reminder changes. Speech and camera results each add
 * one unchecked row.
 */
package com.brilarix.smartnotes.ui.note;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.drag.ChecklistDragListener;
import app.drag.DragStartLongClickListener;
import app.dragdrop.DropZone;
import app.dragdrop.ReorderableItem;
import app.executors.AppExecutors;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.TagRepository;
import app.notes.list.ThemedActivity;
import app.util.AppUtils;
import app.util.AppUtils2;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.databinding.NoteViewBinding;

/**
 * The checklist editor, beside NoteController on the same editor bases. A checklist note keeps its
 * items in its text, one per line: "[ ] text" for an open item and "[x] text" for a done one.
 * The items show as rows that can be checked, edited, removed and reordered by dragging (the
 * drag listeners of app/drag). The note is saved when the screen stops.
 */
public class NoteChecklistController extends AbstractNoteActivity {

    public static final int DEFAULT_INDEX = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * The prefixes include their trailing space, so refresh strips exactly four characters and
     * toText writes the same form back. For example, "[x] milk" becomes a checked row reading milk
     * and is saved as "[x] milk" again.
     */
    private static final String CHECKED_PREFIX = "[x] ";
    private static final String UNCHECKED_PREFIX = "[ ] ";

    public NoteViewBinding binding;
    /**
     * Set in onCreate; saveNote stores through it, so saving works only after onCreate has run.
     */
    public ChecklistViewModel viewModel;
    /** The rows of the checklist. */
    public ChecklistView checklistView;
    /** The button that adds an item; hidden while the speed dial is open. */
    public FloatingActionButton bottomBar;
    /** The tag menu opened from the chip. */
    public PowerMenu categoryMenu;
    public TextView progressText;
    public TextInputLayout inputLayout;
    public EditText inputText;
    /** The part of the screen a PDF export captures. */
    public View contentLayout;

    /** The view model of the checklist editor: the notes store and the two translation languages. */
    public static class ChecklistViewModel extends androidx.lifecycle.AndroidViewModel {
        public final NoteRepository repository;
        public final androidx.lifecycle.e0_2 primaryLocale = new androidx.lifecycle.e0_2();
        public final androidx.lifecycle.e0_2 secondaryLocale = new androidx.lifecycle.e0_2();

        public ChecklistViewModel(Application application) {
            super(application);
            this.repository = NoteRepository.getInstance(application);
        }

        /** Stores the note: an update for a stored note, an insert (which gives it its id) for a new one. */
        public void update(NoteEntity note) {
            // An id above zero marks a note that is already stored; zero or below means it was
            // never inserted.
            if (note.getNoteId() > 0) {
                repository.update(note);
            } else {
                // The id returned by the insert is narrowed to int and written back, so the next
                // save takes the update branch instead of inserting a second copy.
                note.setNoteId((int) repository.insert(note));
            }
        }
    }

    /** One checklist item: a check box, its text and a remove button, dragged by its handle. */
    public static final class ItemRow extends LinearLayout implements ReorderableItem {
        public final CheckBox checkBox;
        public final EditText text;

        public ItemRow(Context context, String value, boolean checked, View.OnClickListener removeListener) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setTag("checklistview_item_bak");
            // Both each row and the list get a ChecklistDragListener, so a drag can end on a row
            // or on the list itself.
            setOnDragListener(new ChecklistDragListener());
            LinearLayout handleHolder = new LinearLayout(context);
            ImageView handle = new ImageView(context);
            handle.setImageResource(android.R.drawable.ic_menu_sort_by_size);
            // Only a long press on the handle starts a drag, so taps on the check box and the text
            // still reach them.
            handle.setOnLongClickListener(new DragStartLongClickListener());
            handleHolder.addView(handle);
            addView(handleHolder);
            checkBox = new CheckBox(context);
            checkBox.setChecked(checked);
            addView(checkBox);
            text = new EditText(context);
            text.setText(value);
            // Width 0 with weight 1 lets the text take all the space the handle, check box and
            // remove button leave free.
            addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            ImageView remove = new ImageView(context);
            remove.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            // The listener comes from ChecklistView.addItem and only removes this row from the
            // list. The item leaves the note's text at the next save.
            remove.setOnClickListener(removeListener);
            addView(remove);
        }

        @Override
        public boolean isChecked() {
            return checkBox.isChecked();
        }
    }

    /**
     * The list of item rows. It is not tagged "checklistview_list": the drag listener's auto-scroll
     * looks for a ScrollView above the list, and the checklist screen scrolls in a NestedScrollView.
     */
    public final class ChecklistView extends DropZone {

        public ChecklistView(Context context) {
            super(context);
            setOnDragListener(new ChecklistDragListener());
        }

        /** Adds a row for an item. */
        public ItemRow addItem(String value, boolean checked) {
            // A one-slot array lets the lambda refer to the row before the row exists. The lambda
            // reads holder[0] only when the remove button is clicked, which is after it has been
            // set.
            final ItemRow[] holder = new ItemRow[1];
            holder[0] = new ItemRow(getContext(), value, checked, v -> removeView(holder[0]));
            addView(holder[0]);
            return holder[0];
        }

        /** Shows the note's items again. */
        public void refresh() {
            // All rows are dropped before the rebuild, so row edits that saveNote has not yet
            // written are discarded.
            removeAllViews();
            String data = note.getNoteData();
            // A new or empty note leaves the list empty.
            if (data == null || data.isEmpty()) {
                return;
            }
            // Lines without a prefix become unchecked items and blank lines are skipped. For
            // example, "[x] a\nb\n\n[ ] c" gives a checked, b open and c open, while "[x]a" with
            // no space counts as a plain line.
            for (String line : data.split("\n")) {
                if (line.startsWith(CHECKED_PREFIX)) {
                    addItem(line.substring(CHECKED_PREFIX.length()), true);
                } else if (line.startsWith(UNCHECKED_PREFIX)) {
                    addItem(line.substring(UNCHECKED_PREFIX.length()), false);
                } else if (!line.isEmpty()) {
                    addItem(line, false);
                }
            }
        }

        /** The items in row order, one line each. */
        public String toText() {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Only ItemRow children count; any other view in the list is skipped.
                if (!(child instanceof ItemRow)) {
                    continue;
                }
                ItemRow row = (ItemRow) child;
                // A newline goes before every row except the first, so the text has no trailing
                // newline.
                if (text.length() > 0) {
                    text.append('\n');
                }
                // Newlines typed into a row are turned into spaces; otherwise the next refresh
                // would split the item into two lines.
                text.append(row.isChecked() ? CHECKED_PREFIX : UNCHECKED_PREFIX)
                        .append(row.text.getText().toString().replace('\n', ' '));
            }
            return text.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra may be a Parceler wrapper or the note itself. Both are unwrapped, and any
            // value that is not a NoteEntity is ignored.
            Parcelable parcelable = extras.getParcelable("note_bundle");
            Object value = parcelable instanceof org.parceler.ParcelWrapper
                    ? ((org.parceler.ParcelWrapper) parcelable).getParcel() : parcelable;
            if (value instanceof NoteEntity) {
                note = (NoteEntity) value;
            }
        }
        // Without a usable extra a new note is made, so note is never null after this point.
        if (note == null) {
            note = createNoteWithTheme(this);
        }
        // The type is set on every open, so a note of another type opened here is saved as a
        // checklist.
        note.setNoteType("type_checklist");
        styleModal = new StyleModal(note.getNoteTheme());
        attachmentModal = new AttachmentModal();
        // The attachment list is kept as JSON inside the style data, which is itself stored as the
        // note's theme string. saveNote writes it back through the same two steps.
        attachmentModal.buildFromJson(styleModal.getNote_attachment());
        reminderTime = Calendar.getInstance();
        reminderCalendar = Calendar.getInstance();
        // Both calendars start at now. A stored reminder epoch above zero replaces that, so the
        // pickers open on the stored reminder.
        if (note.getNotificationEpoch() > 0) {
            reminderTime.setTimeInMillis(note.getNotificationEpoch());
            reminderCalendar.setTimeInMillis(note.getNotificationEpoch());
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_checklist);
        viewModel = new AppExecutors(this).get(ChecklistViewModel.class);
        contentLayout = binding.scrollView;
        container = findViewById(R.id.note_container);
        binding.titleEditor.setText(note.getNoteTitle());

        checklistView = new ChecklistView(this);
        // The checklist takes the text editor's place: it is inserted right after the hidden
        // editor in the same parent.
        ViewGroup editorParent = (ViewGroup) binding.switchEditor.getParent();
        int editorIndex = editorParent.indexOfChild(binding.switchEditor);
        binding.switchEditor.setVisibility(View.GONE);
        editorParent.addView(checklistView, editorIndex + 1);
        checklistView.refresh();

        bottomBar = new FloatingActionButton(this);
        bottomBar.setImageResource(android.R.drawable.ic_input_add);
        // A new row starts empty and unchecked and takes focus, so typing goes straight into it.
        bottomBar.setOnClickListener(v -> checklistView.addItem("", false).text.requestFocus());
        // editorIndex + 2 puts the add button right after the list, which sits at editorIndex + 1.
        editorParent.addView(bottomBar, editorIndex + 2);

        binding.chip.setOnClickListener(new ChecklistClickListener(this, 0));
        speedDial = findViewById(R.id.speedDial);
        // The speed dial may be missing from this layout; then the dial setup and its menu handler
        // are skipped.
        if (speedDial != null) {
            setupSpeedDial();
            speedDial.setOnActionSelectedListener(new ChecklistMenuHandler(this));
        }
    }

    /** Shows the note's state again: title and items. */
    public void updateLayout(NoteChecklistController controller) {
        // Works on the controller passed in rather than on this, so that instance's binding and
        // list must already exist.
        controller.binding.titleEditor.setText(controller.note.getNoteTitle());
        controller.checklistView.refresh();
    }

    /** Opens the tag menu under the chip; its header leads to the tags screen. */
    public void onCategorySelected(View view) {
        // The tags are fetched again on every open and kept in items. onItemSelected indexes into
        // items, so the menu's order matches this list.
        items = TagRepository.getInstance(this).getTags();
        ArrayList<PowerMenuItem> menuItems = new ArrayList<>();
        for (Object item : items) {
            NoteTag tag = (NoteTag) item;
            // A tag shows as selected when its id is in the note's tag list. A note with no tag
            // list shows no tag selected.
            boolean selected = note.getTags() != null && note.getTags().contains(tag.getId());
            menuItems.add(new PowerMenuItem(tag.getTitle(), selected));
        }
        // Converts 200 dp to pixels; at density 2.0 the menu is 400 px wide.
        int menuWidth = Math.round(200 * getResources().getDisplayMetrics().density);
        categoryMenu = AppUtils2.createPowerMenu(this, menuItems, this, menuWidth);
        View header = getLayoutInflater().inflate(R.layout.item_icon_menu, null);
        header.setOnClickListener(new ChecklistClickListener(this, 1));
        categoryMenu.setHeaderView(header);
        categoryMenu.showAsDropDown(view);
    }

    /** A tag was picked in the tag menu: it becomes the note's tag. */
    @Override
    public void onItemSelected(int index, Object item) {
        NoteTag tag = (NoteTag) items.get(index);
        // The note's tags are replaced by a one-element list, so picking a tag drops any tags the
        // note had before.
        ArrayList<Integer> tagIds = new ArrayList<>(2);
        tagIds.add(tag.getId());
        note.setTags(tagIds);
        binding.chip.setText(tag.getTitle());
        if (categoryMenu != null) {
            categoryMenu.dismiss();
        }
    }

    /** Opens the translate sheet. */
    public void openTranslator() {
        // Does nothing while the translate sheet has not been created.
        if (translateSheet != null) {
            translateSheet.show();
        }
    }

    /** Shows a short message at the bottom of the screen. */
    public void showMessage(String message) {
        // Falls back to a toast when the content view cannot be found.
        View anchor = findViewById(android.R.id.content);
        if (anchor != null) {
            Snackbar.make(anchor, message, Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void saveNote() {
        Editable title = binding.titleEditor.getText();
        // A null title becomes the empty string, and surrounding spaces are trimmed before the
        // title is compared and stored.
        String newTitle = title != null ? title.toString().trim() : "";
        String newData = checklistView.toText();
        // The modified date moves only when the title or items differ from the stored values.
        // Theme or attachment changes alone leave the date as it was.
        if (!newTitle.equals(note.getNoteTitle()) || !newData.equals(note.getNoteData())) {
            note.setNoteModifiedDate(AppUtils.nowMillis());
        }
        note.setNoteTitle(newTitle);
        note.setNoteData(newData);
        styleModal.setNote_attachment(attachmentModal.toJSON());
        note.setNoteTheme(styleModal.toString());
        // A never-stored note with an empty title and no items is not stored, so opening and
        // leaving a new checklist creates no empty note. A note that is already stored is updated
        // every time.
        if (note.getNoteId() > 0 || !newTitle.isEmpty() || !newData.isEmpty()) {
            viewModel.update(note);
        }
        // Widgets are refreshed on every save, even when nothing was stored.
        ThemedActivity.updateWidgets(getApplicationContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving here covers leaving the screen by any route, including the home button, which
        // only calls finish.
        saveNote();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReminderScheduled(long reminderTimeStamp) {
        if (reminderSheet != null && reminderSheet.isShowing()) {
            reminderSheet.dismiss();
        }
    }

    @Override
    public void loadTranslation() {
    }

    @Override
    public void updateReminderLayout(View view) {
        // The epoch is set and the reminder scheduled only when flagH or flagI is set; the note is
        // saved in either case.
        if (flagH || flagI) {
            note.setNotificationEpoch(lastTimestamp);
            scheduleReminder(this);
        }
        saveNote();
    }

    @Override
    public void updateTranslatedText(View view) {
        if (translateSheet != null && translateSheet.isShowing()) {
            translateSheet.dismiss();
        }
    }

    /** Scanned text becomes a new item. */
    @Override
    public void onCameraClose(View view) {
        // The scanned text is added as one unchecked row; an empty scan adds nothing.
        if (scannerText != null && scannerText.getText().length() > 0) {
            checklistView.addItem(scannerText.getText().toString(), false);
        }
        // The camera is released before the scanner sheet is dismissed.
        if (cameraSource != null) {
            cameraSource.release();
        }
        if (scannerSheet != null && scannerSheet.isShowing()) {
            scannerSheet.dismiss();
        }
    }

    @Override
    public void openDatePicker(View view) {
        // The picker opens on reminderTime's date, which onCreate set to the stored reminder or to
        // now.
        new DatePickerDialog(this, new NoteDatePickerListener(this, view, 0), reminderTime.get(Calendar.YEAR),
                reminderTime.get(Calendar.MONTH), reminderTime.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void openTimePicker(View view) {
        new TimePickerDialog(this, new TimeSetHandler(this, view, 0), reminderTime.get(Calendar.HOUR_OF_DAY),
                reminderTime.get(Calendar.MINUTE), AppUtils.is24HourFormat(this)).show();
    }

    @Override
    public void updateReminderView() {
    }

    @Override
    public void onAddressResolved(String address) {
    }

    @Override
    public void onThemeColorChanged(int dialogId, int color) {
    }

    @Override
    public void onFontSelected(FontPickerDialog dialog) {
        // Only the style object changes here; the font reaches the note inside the theme string at
        // the next save.
        styleModal.setNote_font(dialog.selectedFontName);
    }

    @Override
    public void onLocation(Location location) {
        // A null location leaves the stored position unchanged.
        if (location != null) {
            attachmentModal.setLatitude(location.getLatitude());
            attachmentModal.setLongitude(location.getLongitude());
        }
    }

    @Override
    public void onAddress(Location location, String address) {
        // The address is stored only together with a location; with a null location the address is
        // dropped.
        if (location != null) {
            attachmentModal.setLatitude(location.getLatitude());
            attachmentModal.setLongitude(location.getLongitude());
            attachmentModal.setAddress(address);
        }
    }

    @Override
    public void onFailure(String errorCode) {
        showMessage(getString(R.string.location_not_found));
    }

    /** Dictated text becomes a new item. */
    @Override
    public void onSpeechResult(String text) {
        // The base handling runs first; a null or empty result adds no row.
        super.onSpeechResult(text);
        if (text != null && !text.isEmpty()) {
            checklistView.addItem(text, false);
        }
    }
}
