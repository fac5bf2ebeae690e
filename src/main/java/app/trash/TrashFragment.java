/*
 * Shows trashed notes in a list screen and lets the user restore or permanently delete a
 * selection. onViewCreated gets the TrashViewModel, wires the recycler through a NoteListAdapter
 * wrapped in a bouncing fade-in adapter, and starts observing trashedNotes before handing off to
 * the base class. setCategory swaps the observed data by detaching observers, reloading the query
 * and reattaching. Menu handling copies the adapter's selection and clears it, then either saves
 * the notes untrashed or opens a confirmation dialog that carries them.
 */
package app.trash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.adapters.AnimationAdapter;
import app.adapters.FadeInAdapter;
import app.animation.NoteItemAnimator;
import app.helpers.SnackbarUiHelper;
import app.notes.ObserverDispatcher;
import app.notes.list.NoteListFragment;
import app.transport.runtime.StoreActionHandler;

import buttons.ActionButton;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;

import dialogs.ConfirmationDialog;

import dialogtext.FieldDescriptor;
import dialogtext.Title;

import listeners.ColorChangedListener;

import notes.ui.list.NoteListAdapter;

import styles.Alignment;

import ui.powermenu.OnItemSelectedListener;
import ui.powermenu.PowerMenuItem;

import viewmodel.ViewModelResolver;

public class TrashFragment extends NoteListFragment implements OnItemSelectedListener {

    public static final int INITIAL_POSITION = 0;

    public ViewGroup containerView;
    public TrashViewModel viewModel;

    @Override
    public void onNoteLongClick(View view, NoteEntity note, int position) {
        super.onNoteLongClick(view, note, position);
    }

    @Override
    public void onNoteClick(View view, NoteEntity note, int position) {
        super.onNoteClick(view, note, position);
    }

    @Override
    public boolean shouldHandleBack() {
        return super.shouldHandleBack();
    }

    /**
     * The cast throws ClassCastException if item is not a PowerMenuItem.
     */
    @Override
    public void onItemSelected(int position, Object item) {
        PowerMenuItem powerMenuItem = (PowerMenuItem) item;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another screen_view event with
        // the trash screen's name and class pairs.
        getMainActivity().getAnalytics().logEvent(yf0.m("screen_name", "trash_fragment", "screen_class", "TrashFragment"), "screen_view");
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // super runs first so the menu is populated before the lookups; findItem returns null for
        // an id missing from the menu, which would throw on setVisible.
        super.onCreateOptionsMenu(menu, inflater);
        // Show clear, select all, sort, and grid options
        menu.findItem(R.id.menu_clear).setVisible(true);
        menu.findItem(R.id.menu_select_all).setVisible(true);
        menu.findItem(R.id.action_sort).setVisible(true);
        menu.findItem(R.id.action_grid).setVisible(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by super is discarded and this layout is used instead; attachToRoot is
        // false because the framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_trash, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model must exist before the observer at the end of this method is registered.
        viewModel = (TrashViewModel) new ViewModelResolver(this).get(TrashViewModel.class);

        containerView = view.findViewById(R.id.containerLayout);
        // recyclerView and stateView are inherited fields that must be set before
        // updateLayoutManager and the adapter setup use them.
        recyclerView = view.findViewById(R.id.recycler_notes);
        stateView = view.findViewById(R.id.state_view);

        // Initialize necessary variables
        screenTitle = "Trash";
        screenMode = 1;
        speedDialDisabled = true;

        // Setup adapters and animators
        updateLayoutManager();
        // Built after updateLayoutManager and given isGridView, so the item layout matches the
        // chosen list or grid mode.
        adapter = new NoteListAdapter(requireContext(), this, isGridView);
        recyclerView.setAdapter(adapter);
        NoteItemAnimator itemAnimator = new NoteItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        // The wrapper replaces the note adapter on the recycler, but the adapter field still
        // points at the inner NoteListAdapter, so selection calls below reach it directly.
        AnimationAdapter animationAdapter = new FadeInAdapter((NoteListAdapter) adapter);
        animationAdapter.interpolator = new BounceInterpolator();
        animationAdapter.firstOnly = false;
        recyclerView.setAdapter(animationAdapter);

        SnackbarUiHelper.applyRecyclerEdgeEffect(recyclerView, requireActivity());

        // Tied to the view lifecycle owner and registered before super.onViewCreated, so updates
        // start once the base setup finishes and stop with the view.
        viewModel.trashedNotes.observe(getViewLifecycleOwner(), new ObserverDispatcher(4, this));

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setCategory(String categoryName) {
        // Reload trashed notes for the category
        viewModel.trashedNotes.removeObservers(getViewLifecycleOwner());
        // loadTrashedNotes replaces trashedNotes with a new object, so the old observers are
        // removed first and a fresh one attached to the new list; firstLoadDone is reset so the
        // next delivery counts as a first load.
        viewModel.loadTrashedNotes(categoryName);
        firstLoadDone = false;
        viewModel.trashedNotes.observe(getViewLifecycleOwner(), new ObserverDispatcher(4, this));
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        // super's result is ignored; this method reports every item as handled by returning true.
        super.onMenuItemSelected(item);

        switch (item.getItemId()) {
            case R.id.action_search:
                // With nothing selected the item does nothing.
                if (adapter.getSelectedCount() > 0) {
                    // Retrieve selected notes and restore them
                    NoteEntity[] selectedNotes = getSelectedNotes();
                    adapter.selectedItems.clear();
                    adapter.notifyDataSetChanged();

                    // Every selected note gets its trash flag cleared, then all are saved in one
                    // update call with the whole array.
                    for (NoteEntity note : selectedNotes) {
                        note.setTrash(false);
                    }
                    viewModel.noteRepository.update(selectedNotes);

                    // UI Update
                    String message = getString(R.string.trash_snackbar_message_restore);
                    getMainActivity().showSnackbar(message);
                }
                break;

            case R.id.action_sort:
                if (adapter.getSelectedCount() > 0) {
                    NoteEntity[] selectedNotes = getSelectedNotes();
                    adapter.selectedItems.clear();
                    adapter.notifyDataSetChanged();

                    // Ask for confirmation before deleting
                    FragmentActivity activity = requireActivity();
                    String title = getString(R.string.confirm_deletion);
                    Alignment centerAlign = Alignment.CENTER;
                    Title titleElement = new Title(title, centerAlign, 0);

                    String messageText = getString(R.string.del_message);
                    FieldDescriptor messageElement = new FieldDescriptor(messageText);

                    String positiveButtonText = getString(R.string.delete_note);
                    // The handler holds the notes copied before the selection was cleared, so
                    // deletion still targets them after the list redraws without selection.
                    StoreActionHandler positiveActionListener = new StoreActionHandler(9, this, selectedNotes);
                    ActionButton positiveButton = new ActionButton(positiveButtonText, R.drawable.ic_delete_black_24dp, positiveActionListener, 7);

                    String negativeButtonText = getString(R.string.cancel);
                    ColorChangedListener negativeActionListener = new ColorChangedListener(21, this);
                    ActionButton negativeButton = new ActionButton(negativeButtonText, R.drawable.ic_close_black_24dp, negativeActionListener, 7);

                    // Deletion is left to the positive button's handler; building the dialog only
                    // asks the user.
                    new ConfirmationDialog(activity, titleElement, messageElement, false, positiveButton, negativeButton, -111, "delete_anim.json")
                            .show();
                }
                break;

            default:
                break;
        }
        return true;
    }
}
