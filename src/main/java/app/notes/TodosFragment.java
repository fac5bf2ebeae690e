/*
 * Shows the reminder notes, or the checklist notes when its arguments ask for them, as a paged
 * list in a list or grid layout. onViewCreated gets ReminderViewModel and switches it to
 * checklists if needed. It then wires the recycler view and adapter, and observes the view model's
 * notes through ObserverDispatcher with kind 0, which feeds each snapshot back into submitList.
 * setCategory swaps in a new query for a category. When notes are selected, the sort menu item
 * asks for confirmation before handing them to a trash action.
 */
package app.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import listeners.ColorChangedListener;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;

import actions.ActionItem;

import alignment.Alignment;

import app.notes.list.NoteListFragment;

import common.AppExecutors;

import dialog.AnimatedDialog;

import dialogtext.FieldDescriptor;
import dialogtext.Title;

import notes.ui.list.NoteListAdapter;

import ui.powermenu.OnItemSelectedListener;

import util.RecyclerViewUtils;

import app.transport.runtime.StoreActionHandler;

public class TodosFragment extends NoteListFragment implements OnItemSelectedListener {

    /**
     * Used as the ObserverDispatcher kind, so it must stay 0 for updates to reach this fragment's
     * submitList.
     */
    public static final int FRAGMENT_ID = 0 ;

    public ViewGroup containerLayout ;

    public ReminderViewModel viewModel ; // View model for list of Notes with reminders

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState) ;
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new AppExecutors(this).get(ReminderViewModel.class) ;
        // The drawer's checklists entry asks for the checklist notes instead of the reminders; the
        // view model keeps them (and any search) when the view is made again.
        if (getArguments() != null && getArguments().getBoolean("checklists") && !viewModel.checklists) {
            // Reached only while the flag is still false, so a recreated view reuses the checklist
            // list already loaded instead of running the query again.
            viewModel.checklists = true ;
            viewModel.loadNotes(null) ;
        }

        containerLayout = view.findViewById(R.id.containerLayout) ;
        recyclerView = view.findViewById(R.id.recycler_notes) ;
        stateView = view.findViewById(R.id.state_view) ;

        screenTitle = "Todos" ;
        screenMode = 0 ;
        updateLayoutManager();

        adapter = new NoteListAdapter(getContext(), this, isGridView) ;
        recyclerView.setAdapter(adapter) ;

        RecyclerViewUtils.applyRecyclerEdgeEffect(recyclerView, requireActivity()) ;

        // Initialize notes
        viewModel.notes.observe(getViewLifecycleOwner(), new ObserverDispatcher(FRAGMENT_ID, this)) ;

        super.onViewCreated(view, savedInstanceState) ;
    }

    @Override
    public final void setCategory(String category) {
        // Observers must leave the current LivePagedData first: loadNotes replaces
        // viewModel.notes, after which the old one can no longer be reached to detach them and
        // would still be observed.
        viewModel.notes.removeObservers(getViewLifecycleOwner());
        viewModel.loadNotes(category);
        firstLoadDone = false ;
        viewModel.notes.observe(getViewLifecycleOwner(), new ObserverDispatcher(FRAGMENT_ID, this));
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The base menu is built first, then these four items are made visible on top of it.
        super.onCreateOptionsMenu(menu, inflater) ;
        menu.findItem(R.id.menu_clear).setVisible(true) ;
        menu.findItem(R.id.menu_select_all).setVisible(true) ;
        menu.findItem(R.id.action_sort).setVisible(true) ;
        menu.findItem(R.id.action_grid).setVisible(true) ;
    }

    @Override
    public final boolean shouldHandleBack() {
        return super.shouldHandleBack();
    }

    @Override
    public final boolean onMenuItemSelected(@NonNull MenuItem item) {
        // The base class sees every item first; this method then returns true for all of them,
        // whatever it handled.
        super.onMenuItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_sort:
                // With no notes selected, the sort item does nothing more here.
                if (adapter.getSelectedCount() > 0) {
                    // The selected notes are captured before the selection is cleared, so the
                    // trash action still gets them after the adapter drops them.
                    NoteEntity[] selectedNotes = getSelectedNotes() ;

                    // Reset selection
                    adapter.selectedItems.clear();
                    // notifyDataSetChanged redraws every row so that none still shows as selected.
                    adapter.notifyDataSetChanged();

                    FragmentActivity activity = requireActivity() ;
                    Title title = new Title(
                            getString(R.string.confirm_trash),
                            Alignment.CENTER,
                            0
                    );

                    FieldDescriptor content = new FieldDescriptor(
                            getString(R.string.trash_del_message)
                    );

                    // Confirming passes the captured notes to StoreActionHandler with kind 6 and
                    // this fragment; cancelling goes to ColorChangedListener with kind 18.
                    ActionItem trashAction = new ActionItem(
                            getString(R.string.trash_note),
                            R.drawable.ic_delete_black_24dp,
                            new StoreActionHandler(6, this, selectedNotes),
                            7
                    );

                    ActionItem cancelAction = new ActionItem(
                            getString(R.string.cancel),
                            R.drawable.ic_close_black_24dp,
                            new ColorChangedListener(18, this),
                            7
                    );

                    AnimatedDialog dialog = new AnimatedDialog(
                            activity,
                            title,
                            content,
                            false,
                            trashAction,
                            cancelAction,
                            -111,
                            "delete_anim.json"
                    );

                    dialog.show() ;
                }
                break ;
        }
        return true ;
    }

    @Override
    public final void onNoteClick(View v, NoteEntity note, int position) {
        super.onNoteClick(v, note, position);
    }

    @Override
    public final void onNoteLongClick(View v, NoteEntity note, int position) {
        super.onNoteLongClick(v, note, position);
    }

    @Override
    public final void onItemSelected(int position, Object item) {
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Track current screen
        getMainActivity().getAnalytics().logEvent(
           yf0.m(
              "screen_name", "todos_fragment",
              "screen_class", "TodosFragment"
           ), "screen_view"
        ) ;
    }
}
