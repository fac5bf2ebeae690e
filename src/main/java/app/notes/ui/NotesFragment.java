/*
 * Shows the main notes list and also acts as an entry point that turns launch arguments into a
 * note editor session. onCreateView reads the arguments in a fixed order of priority: widget
 * shortcut, shared text or title or checklist flag, parcelled note, then note id. Every matched
 * branch opens an editor and finishes the host activity, and the dashboard layout is still
 * inflated afterwards. onViewCreated wires the recycler view to the view model's paged notes and
 * builds a row of checkable tag chips, the first of which uses id -1 to stand for all notes.
 * selectedTag decides which chip is checked and whether setCategory filters by tag, and
 * setCategory replaces the view model's live list, so it detaches observers before the swap and
 * reattaches them after it.
 */
package app.notes.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LivePagedListBuilder;
import androidx.fragment.app.FragmentActivity;

import app.animation.NoteItemAnimator;
import app.adapters.AnimationAdapter;
import app.adapters.FadeInAdapter;
import app.attachment.AppHelpers;
import app.chip.ChipLayoutParams;
import app.delay.DelayedAction;
import app.database.query.RawQuery;
import app.dialog.Alignment;
import app.dialog.AnimatedDialog;
import app.executors.AppExecutors;
import app.helpers.SnackbarUiHelper;
import app.logging.FieldDescriptor;
import app.logging.DialogTitle;
import app.notes.ObserverDispatcher;
import app.notes.jobs.NoteRepository;
import app.notes.list.NoteListFragment;
import app.notes.list.ThemedActivity;
import app.notes2.NoteQueryFactory;
import app.scroll.ScrollEdgeHelper;
import app.bundle.NoteBundleHelper;
import app.ui.action.ActionItem;
import app.util.AppLogger;
import app.util.CommonUtils;
import app.util.ReactiveUtils;
import notes.ui.list.NoteListAdapter;
import ui.powermenu.OnItemSelectedListener;

import com.google.android.gms.internal.ads.yf0;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.StyleModal;

import java.util.List;

public class NotesFragment extends NoteListFragment implements OnItemSelectedListener {

    /**
     * Same value that onViewCreated assigns to the inherited screenMode.
     */
    public static final int DEFAULT_MODE = 0;

    public ChipGroup chipGroup;
    public NotesViewModel viewModel;
    public ViewGroup containerView;
    /**
     * Null until onViewCreated sets it to the id -1 tag; refreshChips and setCategory dereference
     * it, so they rely on onViewCreated having run first.
     */
    public NoteTag selectedTag = null;
    /**
     * Replaced by the localized default_title string in onViewCreated; it labels the all-notes
     * chip.
     */
    public String currentTagTitle = "All";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is discarded; this method returns its own inflated layout at the
        // end.
        super.onCreateView(inflater, container, savedInstanceState);

        // Created before the arguments are read because the note-id branch looks the note up
        // through this view model's repository.
        viewModel = new AppExecutors(this).get(NotesViewModel.class);

        if (getArguments() != null) {

            // The "note_bundle" key is tried as a String first; Bundle.getString returns null when
            // the stored value is not a String, so a parcelled note under that key falls through
            // to the Parcelable branch further down.
            String description = getArguments().getString("note_bundle") != null ? getArguments().getString("note_bundle") : getArguments().getString("description");
            String title = getArguments().getString("name");
            String widgetAction = getArguments().getString("feature");
            boolean isChecklist = getArguments().getBoolean("isChecklist", false);
            // -1 means no id was passed; the branch below accepts any id above -1, including 0.
            int noteId = getArguments().getInt("note_id", -1);

            // A widget action takes priority over every other argument; a value that matches no
            // case does nothing, and the other branches are skipped.
            if (widgetAction != null) {
                // Each case starts the matching editor activity with action "action_widget_mic"
                // and the "new_action" extra, logs an analytics event and finishes the host
                // activity.
                switch (widgetAction) {
                    case "make_voice_note":
                        Intent intent5 = new Intent(requireContext(), NoteController.class);
                        intent5.setAction("action_widget_mic");
                        intent5.putExtra("new_action", "widgetId");
                        startActivity(intent5, null);
                        getMainActivity().getAnalytics().logEvent(yf0.m("item_id", "new_voice", "item_name", "New Voice"), "select_content");

                        getMainActivity().finish();
                        break;
                    case "make_checklist":
                        Intent intent7 = new Intent(requireContext(), NoteChecklistController.class);
                        intent7.setAction("action_widget_mic");
                        intent7.putExtra("new_action", "widgetId");
                        startActivity(intent7, null);
                        getMainActivity().getAnalytics().logEvent(yf0.m("item_id", "new_checklist", "item_name", "New Checklist"), "select_content");

                        getMainActivity().finish();
                        break;
                    case "make_note":
                        Intent intent4 = new Intent(requireContext(), NoteController.class);
                        intent4.setAction("action_widget_mic");
                        intent4.putExtra("new_action", "widgetId");
                        startActivity(intent4, null);
                        AppHelpers.logSelectNewNote(getMainActivity().getAnalytics());

                        getMainActivity().finish();
                        break;
                }
            } else if (description != null || title != null || isChecklist) {
                int color = ((ThemedActivity) requireActivity()).getPreferences().getNoteColor(requireContext());
                Context context = requireContext();
                NoteEntity newNote = ThemedActivity.createEmptyNote();
                // indexOfInt finds the preferred note color among the default color choices; a
                // negative result means the color is custom.
                int index = CommonUtils.indexOfInt(color, getResources().getIntArray(R.array.default_color_choice_values));
                // For example, a custom color gives index -1, so the theme's primary color is used
                // here and surface color slot 7 is used below; a color found at index 2 keeps that
                // color and uses surface slot 2.
                int themeColor = index < 0 ? SnackbarUiHelper.resolvePrimaryColor(requireActivity()) : color;
                // The style is built from the primary, surface, on-primary-container and
                // on-surface colors, the default font and an empty attachment model; the two false
                // flags are passed as they are.
                StyleModal modal = new StyleModal(themeColor, getResources().getColor(getMainActivity().surfaceColors[index < 0 ? 7 : index], context.getTheme()), SnackbarUiHelper.resolveColorOnPrimaryContainer(requireContext()), SnackbarUiHelper.resolveColorOnSurface(requireContext()), context.getString(R.string.default_font), false, false, new AttachmentModal().toJSON());
                modal.setNote_grid_lines(((ThemedActivity) context).getPreferences().isGridLinesEnabled(context));
                // The theme is stored as the modal's string form, so the grid-line setting has to
                // be applied before this line for it to be saved.
                newNote.setNoteTheme(modal.toString());

                if (title != null) {
                    newNote.setNoteTitle(title);
                }

                if (description != null) {
                    newNote.setNoteData(description);
                }

                // The note type depends only on the checklist flag; shared text alone produces a
                // "type_note".
                newNote.setNoteType(isChecklist ? "type_checklist" : "type_note");

                AppLogger.debug("d", "Note Received :" + description);

                openNote(newNote, null);
                getMainActivity().finish();
            } else if (getArguments().getParcelable("note_bundle") != null) {
                NoteEntity note = (NoteEntity) NoteBundleHelper.requireNonNull(getArguments().getParcelable("note_bundle"));
                openNote(note, null);
                getMainActivity().finish();
            } else if (noteId > -1) {
                NoteEntity entity = viewModel.noteRepository.getNoteById(noteId);
                openNote(entity, null);
                getMainActivity().finish();
            }

        }

        // Runs even after the host activity has been finished by one of the branches above.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The chips are rebuilt from the tag repository on every resume.
        refreshChips();
        getMainActivity().getAnalytics().logEvent(yf0.m("screen_name", "notes_fragment", "screen_class", "NotesFragment"), "screen_view");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        containerView = view.findViewById(R.id.containerLayout);
        // recyclerView, screenTitle, stateView and screenMode are inherited fields that are
        // assigned here.
        recyclerView = view.findViewById(R.id.recycler_notes);
        screenTitle = "Notes";
        chipGroup = view.findViewById(R.id.chipContainer);
        stateView = view.findViewById(R.id.state_view);

        currentTagTitle = getString(R.string.default_title);
        screenMode = 0;
        // Id -1 means "all notes": refreshChips checks the first chip for it, and setCategory
        // skips tag filtering for it.
        selectedTag = new NoteTag(-1, currentTagTitle);

        view.findViewById(R.id.scroll_container).setVisibility(View.VISIBLE);

        HorizontalScrollView scrollContainer = view.findViewById(R.id.scroll_container);
        FragmentActivity activity = requireActivity();
        // The scroll edge helper is scheduled with zero delay only below Android 12 and only when
        // the grid-lines preference is off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !((ThemedActivity) activity).getPreferences().isGridLinesEnabled(activity)) {
            new DelayedAction(new ScrollEdgeHelper(scrollContainer), 0);
        }

        // Runs before the adapter is built, and the adapter takes the isGridView value.
        updateLayoutManager();

        adapter = new NoteListAdapter(getContext(), this, isGridView);

        NoteItemAnimator animation = new NoteItemAnimator();
        recyclerView.setItemAnimator(animation);

        AnimationAdapter adapterAnimator = new FadeInAdapter((NoteListAdapter) adapter);
        adapterAnimator.interpolator = new OvershootInterpolator();
        adapterAnimator.firstOnly = false;
        recyclerView.setAdapter(adapter);

        SnackbarUiHelper.applyRecyclerEdgeEffect(recyclerView, requireActivity());

        // setCategory repeats this exact observer registration whenever it replaces liveNotes.
        viewModel.liveNotes.observe(getViewLifecycleOwner(), new ObserverDispatcher(1, this));

        // Called after chipGroup and selectedTag are assigned, because refreshChips returns early
        // when chipGroup is null and otherwise reads selectedTag.
        refreshChips();

        stateView.setOnStateButtonClicked(new NoteEditorClickListener(this, 1));

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored, and this method always returns true.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_sort:
                // Does nothing when no notes are selected. The notes are collected before the
                // selection is cleared and redrawn, so the dialog's action keeps its own array.
                if (adapter.getSelectedCount() > 0) {
                    NoteEntity[] notes = getSelectedNotes();
                    adapter.selectedItems.clear();
                    adapter.notifyDataSetChanged();
                    // The action_sort item opens a deletion confirmation: the delete button runs
                    // NoteTaskAction with code 0 on the collected notes, and cancel runs
                    // ClearSelectionAction with code 0.
                    new AnimatedDialog(requireActivity(), new DialogTitle(
                                    getString(R.string.confirm_deletion),
                                    Alignment.CENTER, 0),
                            new FieldDescriptor(getString(R.string.del_message)), false,
                            new ActionItem(getString(R.string.delete_note),
                                    R.drawable.ic_delete_black_24dp, new NoteTaskAction(NotesFragment.this, notes, 0), 7),
                            new ActionItem(getString(R.string.cancel),
                                    R.drawable.ic_close_black_24dp, new ClearSelectionAction(NotesFragment.this, 0), 7),
                            -111, "delete_anim.json")
                            .show();
                }
                break;
            case R.id.action_search:
                // Same flow as above, but the dialog confirms moving the notes to trash and passes
                // code 1 to both actions.
                if (adapter.getSelectedCount() > 0) {
                    NoteEntity[] notes = getSelectedNotes();
                    adapter.selectedItems.clear();
                    adapter.notifyDataSetChanged();
                    new AnimatedDialog(requireActivity(), new DialogTitle(
                                    getString(R.string.confirm_trash),
                                    Alignment.CENTER, 0),
                            new FieldDescriptor(getString(R.string.trash_del_message)), false,
                            new ActionItem(getString(R.string.trash_note),
                                    R.drawable.ic_trash, new NoteTaskAction(NotesFragment.this, notes, 1), 7),
                            new ActionItem(getString(R.string.cancel),
                                    R.drawable.ic_close_black_24dp, new ClearSelectionAction(NotesFragment.this, 1), 7),
                            -111, "delete_anim.json")
                            .show();
                }
                break;
        }
        return true;
    }

    /**
     * Re-queries the notes for the given text, limited to the selected tag
     * if one is set, and observes the new result.
     */
    @Override
    public final void setCategory(String category) {
        // liveNotes is about to be replaced, so any observer left on the old list would keep
        // receiving its results.
        viewModel.liveNotes.removeObservers(getViewLifecycleOwner());

        // With a tag selected, the query is built with the same sort, order and view filter as
        // queryNotes, plus the tag id as the last argument. For example, tag 5 and text "milk"
        // call buildQuery(..., "milk", 5).
        if (selectedTag.getId() != -1) {
            NotesViewModel model = viewModel;
            int id = selectedTag.getId();
            NoteRepository repository = model.noteRepository;
            Log.d("d", "Retrieving all Notes matching tag + query..");
            String sql = NoteRepository.buildQuery(repository.getSortBy(), repository.getSortOrder(), false, false, false, repository.getViewFilter(), false, category, id);
            RawQuery rawQuery = new RawQuery(sql);
            NoteQueryFactory factory = repository.dao.query(rawQuery);
            model.liveNotes = new LivePagedListBuilder(factory).build();
        } else {
            viewModel.queryNotes(category);
        }
        firstLoadDone = false;
        viewModel.liveNotes.observe(getViewLifecycleOwner(), new ObserverDispatcher(1, this));
    }

    /**
     * Adds one checkable chip for the tag and stores the NoteTag on the chip view as its tag.
     */
    public final void addChip(NoteTag tag, boolean isSelected) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent; the layout params are supplied when the chip is added to the
        // group.
        final Chip chip = (Chip) inflater.inflate(R.layout.chipview, null);
        chip.setTag(tag);
        chip.setChecked(isSelected);
        // Typeface.create by family name falls back to the default typeface if no such family
        // exists.
        Typeface pf = Typeface.create("opensans_regular", Typeface.NORMAL);
        chip.setTypeface(pf);
        chip.setText(tag.getTitle());
        chip.setCheckable(true);
        chip.setOnClickListener(new NoteEditorClickListener(this, 0));
        chip.setGravity(Gravity.CENTER_VERTICAL);
        // 44 dp converted to pixels for the chip's layout params.
        ChipLayoutParams lp = new ChipLayoutParams(ReactiveUtils.dpToPx(44.0F, requireActivity()));
        chipGroup.addView(chip, lp);
    }

    /**
     * Rebuilds the whole chip row: the all-notes chip first, then one chip per tag.
     */
    public final void refreshChips() {
        // Null before onViewCreated, which makes an early onResume call a no-op.
        if (chipGroup != null) {
            if (chipGroup.getChildCount() > 0) {
                chipGroup.removeAllViews();
            }
            // The all-notes chip is checked only when selectedTag has id -1.
            addChip(new NoteTag(-1, currentTagTitle), selectedTag.getId() == -1);

            List<NoteTag> tags = viewModel.tagRepository.getAllTags();
            // An empty (non-null) tag list is seeded with the default categories. Each inserted
            // row id is cast to int and stored on the tag, and the returned list must be mutable
            // because the new tags are added to it.
            if (tags != null && tags.isEmpty()) {
                for (String category : getResources().getStringArray(R.array.default_categories)) {
                    NoteTag cat = new NoteTag(category, false);
                    long id = viewModel.tagRepository.insertTag(cat);
                    cat.setId((int) id);
                    tags.add(cat);
                }
            }
            if (tags != null) {
                for (NoteTag tag : tags) {
                    // Tags whose checked flag is set get no chip; the chip whose id equals
                    // selectedTag's id is shown as checked.
                    if (!tag.isChecked())
                        addChip(tag, selectedTag.getId() == tag.getId());
                }
            }
        }
    }

    @Override
    public final void onNoteClick(View view, NoteEntity note, int pos) {
        super.onNoteClick(view, note, pos);
    }

    @Override
    public final void onNoteLongClick(View view, NoteEntity note, int pos) {
        super.onNoteLongClick(view, note, pos);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // findItem returns null for an id that is not in the menu, so these four items must be
        // present in the menu built by the superclass.
        menu.findItem(R.id.menu_clear).setVisible(true);
        menu.findItem(R.id.menu_select_all).setVisible(true);
        menu.findItem(R.id.action_sort).setVisible(true);
        menu.findItem(R.id.action_grid).setVisible(true);
    }

    @Override
    public final void onItemSelected(int position, Object item) {
    }

    @Override
    public final boolean shouldHandleBack() {
        return super.shouldHandleBack();
    }
}
