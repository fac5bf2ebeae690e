/*
 * Provides the shared base for note list screens hosted by the dashboard activity. Subclasses
 * supply setCategory to reload their notes, and new lists arrive through submitList or
 * submitNotes, which update the empty-state view and hand the list to the adapter. onCreateView
 * reads the grid preference and column count and registers an activity listener that onDestroy
 * removes. onViewCreated then wires drag selection onto recyclerView and, unless
 * speedDialDisabled, builds the speed dial actions. Selection lives in adapter.selectedPositions:
 * taps, long presses, the clear and select-all menu items and back change it, then call
 * updateSelectionToolbar, which swaps toolbar icons and title between selection and normal mode.
 */
package app.notes.list;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b8.CheckedStateListener;

import app.ui.SortTypeListener;

import app.util.ErrorLogger;

import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.yf0;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.widget.stateviews.StateView;

import app.helpers.ActivityListeners;
import app.helpers.GridConfig;
import app.helpers.ThemeUtils;

import fh.ListenerRegistration;

import notes.ui.list.NoteAdapter;
import notes.ui.list.NoteClickListener;
import notes.ui.list.NoteItemListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

import k1.a1_2;
import k1.b1_2;
import k1.c0_2;
import k1.d0_2;
import k1.f0_2;
import k1.m0_2;
import k1.o0_2;
import k1.q_2;

import t9.SearchQueryListener;

import v8.SelectionCallback;

import vi.NoteParcels;

import paging.PagedListSnapshot;


import app.actions.ThemePrefs;

import app.data.BiometricUnlockCallback;

public abstract class NoteListFragment extends Fragment implements BackPressHandler, NoteItemListener, SpeedDialView.OnChangeListener,
      OptionsMenuHandler, NoteClickListener {
   public static final int RELOAD_NO_ACTION = 0;
   public static final int DEFAULT_FLAG = 0;
   /**
    * onViewCreated resets it to its first child, and submitNotes picks a named empty state for it
    * from screenTitle.
    */
   public StateView stateView;
   /**
    * Passed to updateSelectionToolbar: 0 gives the search item a trash icon while items are
    * selected, and any other value gives a restore icon.
    */
   public int screenMode;
   /**
    * Taken from the search menu item in onCreateOptionsMenu and put back as that item's action
    * view when selection mode ends.
    */
   public SearchView searchView;
   /**
    * Built in onViewCreated; onItemLongClick seeds its start, end and range bounds with the
    * pressed position.
    */
   public hd.DragSelectTouchListener dragSelectTouchListener;
   public hd.DragSelectionProcessor dragSelectionProcessor;
   /**
    * Together with sInputSearchStr, decides whether onCreateOptionsMenu reopens the search field
    * with the saved text.
    */
   public boolean searchClosed;
   /**
    * Non-empty text on the Notes screen turns an empty result into the Empty_Search state rather
    * than Empty_Note.
    */
   public String sInputSearchStr;
   /**
    * False until the first submitNotes call finishes, so the first list never changes the state
    * view; only later lists show or hide empty states.
    */
   public boolean firstLoadDone;
   /**
    * Set in onCreateView and removed in onDestroy.
    */
   public ListenerRegistration activityListenerRegistration;
   public RecyclerView recyclerView;
   /**
    * Holds selectedPositions, the set of selected adapter positions that every selection path
    * reads and edits.
    */
   public NoteAdapter adapter;
   /**
    * When true, onViewCreated skips the speed dial and speedDialView stays null, which
    * onBackPressed checks for.
    */
   public boolean speedDialDisabled;
   public SpeedDialView speedDialView = null;
   /**
    * Matched literally in submitNotes to choose an empty state, and shown as the toolbar title
    * outside selection mode.
    */
   public String screenTitle = null;
   /**
    * Loaded from preferences in onCreateView with default true, and flipped by the grid menu item.
    */
   public boolean isGridView = false;
   public final int selectionMode;

   public NoteListFragment() {
      // Passed to the drag selection processor in onViewCreated. It decides how a long press treats items that
      // are already selected.
      selectionMode = 1;
   }

   /**
    * The grid item always shows the mode it would switch to: in grid view a list icon and list
    * title, in list view a grid icon and grid title.
    */
   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      MenuItem gridItem;
      int titleRes;
      if (isGridView) {
         menu.findItem(R.id.action_grid).setIcon(R.drawable.ic_view_list_black_24dp);
         gridItem = menu.findItem(R.id.action_grid);
         titleRes = R.string.list_view;
      } else {
         menu.findItem(R.id.action_grid).setIcon(R.drawable.ic_grid_view_black_24dp);
         gridItem = menu.findItem(R.id.action_grid);
         titleRes = R.string.grid_view;
      }
      gridItem.setTitle(titleRes);
      searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
      TextView searchText = (EditText) searchView.findViewById(R.id.search_src_text);
      searchText.setHintTextColor(ThemeUtils.getTextColor(requireContext()));
      searchText.setTextColor(ThemeUtils.getTextColor(requireContext()));
      ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
      searchButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_search, null));
      ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_close_black_24dp);
      // Reopens the search field only when text was typed and the field was not closed, and fills
      // it without submitting the query.
      if (sInputSearchStr != null && !searchClosed) {
         searchView.setIconified(false);
         searchView.setQuery(sInputSearchStr, false);
      }
      searchView.setOnQueryTextListener(new SearchQueryListener(this));
      searchView.setOnCloseListener(new NoteListCallbacks(this));
      // A "query" argument expands the search item and fills it in, again without submitting; any
      // exception here is logged and the rest of the menu stays as set up above.
      try {
         BaseBundle arguments = getArguments();
         if (arguments != null) {
            String query = arguments.getString("query");
            if (query != null) {
               menu.findItem(R.id.action_search).expandActionView();
               searchView.onActionViewExpanded();
               searchView.setQuery(query, false);
            }
         }
      } catch (Exception e) {
         ErrorLogger.log(e);
      }
   }

   /**
    * Reads the grid mode with default true under the same key that the grid menu item writes.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ThemePrefs preferences = getPreferences();
      Context context = getAppContext();
      String gridKey = context.getString(R.string.grid_type_key);
      isGridView = preferences.prefs.getBoolean(gridKey, true);
      Context themedContext = requireContext();
      // GridConfig.spanCount is static, so it is shared by every list screen and recomputed each
      // time a list view is created.
      int rotation = ((WindowManager) themedContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
      // two columns in portrait, three when rotated by 90 or 270 degrees
      GridConfig.spanCount = rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270 ? 2 : 3;
      // enables the options menu of this fragment
      setHasOptionsMenu(true);
      // The registration is kept so onDestroy can remove it.
      activityListenerRegistration = ActivityListeners.register(requireActivity(), new NoteListCallbacks(this));
      return null;
   }

   /**
    * The registration may still be null if onCreateView never ran, so it is checked first.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      ListenerRegistration registration = activityListenerRegistration;
      if (registration != null) {
         registration.remove();
      }
   }

   /**
    * onViewCreated runs after onCreateView, so stateView and recyclerView must already be set by then.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      stateView.setDisplayedChild(0);
      // The processor reports selection changes back to this fragment through the callback, and
      // the touch listener forwards drags to the processor; adding it to recyclerView is what lets
      // drags over rows reach it.
      SelectionCallback selectionCallback = new SelectionCallback(9, this);
      hd.DragSelectionProcessor processor = new hd.DragSelectionProcessor(selectionCallback);
      int mode = processor.mode = selectionMode;
      dragSelectionProcessor = processor;
      hd.DragSelectTouchListener touchListener = new hd.DragSelectTouchListener();
      touchListener.listener = dragSelectionProcessor;
      dragSelectTouchListener = touchListener;
      recyclerView.addOnItemTouchListener(touchListener);
      dragSelectionProcessor.mode = mode;
      // Actions are added in the order gallery, mic, draw, note and checklist, each with fab and
      // label colors taken from the activity theme and a clickable label.
      if (!speedDialDisabled) {
         speedDialView = (SpeedDialView) view.findViewById(R.id.speedDial);
         speedDialView.setOverlayLayout((SpeedDialOverlayLayout) view.findViewById(R.id.overlay));

         Drawable cameraIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_photo_camera_black_24dp, requireActivity().getTheme());
         SpeedDialActionItem.Builder galleryItem = new SpeedDialActionItem.Builder(R.id.action_gallery, cameraIcon);
         galleryItem.setFabBackgroundColor(ThemeUtils.getFabColor(requireActivity()));
         galleryItem.setFabImageTintColor(ThemeUtils.getFabIconColor(requireActivity()));
         galleryItem.setLabel(getString(R.string.fab_menu5));
         galleryItem.setLabelColor(ThemeUtils.getLabelColor(requireActivity()));
         galleryItem.setLabelBackgroundColor(ThemeUtils.getLabelBackgroundColor(requireActivity()));
         galleryItem.setLabelClickable(true);
         speedDialView.addActionItem(galleryItem.create());

         Drawable micIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mic_black_24dp, requireActivity().getTheme());
         SpeedDialActionItem.Builder micItem = new SpeedDialActionItem.Builder(R.id.action_mic, micIcon);
         micItem.setFabBackgroundColor(ThemeUtils.getFabColor(requireActivity()));
         micItem.setFabImageTintColor(ThemeUtils.getFabIconColor(requireActivity()));
         micItem.setLabel(getString(R.string.fab_menu4));
         micItem.setLabelColor(ThemeUtils.getLabelColor(requireActivity()));
         micItem.setLabelBackgroundColor(ThemeUtils.getLabelBackgroundColor(requireActivity()));
         micItem.setLabelClickable(true);
         speedDialView.addActionItem(micItem.create());

         Drawable drawIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_action_draw, requireActivity().getTheme());
         SpeedDialActionItem.Builder drawItem = new SpeedDialActionItem.Builder(R.id.action_draw, drawIcon);
         drawItem.setFabBackgroundColor(ThemeUtils.getFabColor(requireActivity()));
         drawItem.setFabImageTintColor(ThemeUtils.getFabIconColor(requireActivity()));
         drawItem.setLabel(getString(R.string.fab_menu3));
         drawItem.setLabelColor(ThemeUtils.getLabelColor(requireActivity()));
         drawItem.setLabelBackgroundColor(ThemeUtils.getLabelBackgroundColor(requireActivity()));
         drawItem.setLabelClickable(true);
         speedDialView.addActionItem(drawItem.create());

         Drawable noteIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_note_alt_black_24dp, requireActivity().getTheme());
         SpeedDialActionItem.Builder noteItem = new SpeedDialActionItem.Builder(R.id.fab_note, noteIcon);
         noteItem.setFabBackgroundColor(ThemeUtils.getFabColor(requireActivity()));
         noteItem.setFabImageTintColor(ThemeUtils.getFabIconColor(requireActivity()));
         noteItem.setLabel(getString(R.string.fab_menu2));
         noteItem.setLabelColor(ThemeUtils.getLabelColor(requireActivity()));
         noteItem.setLabelBackgroundColor(ThemeUtils.getLabelBackgroundColor(requireActivity()));
         noteItem.setLabelClickable(true);
         speedDialView.addActionItem(noteItem.create());

         Drawable checklistIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_format_list_numbered_rtl_black_24dp, requireActivity().getTheme());
         SpeedDialActionItem.Builder checklistItem = new SpeedDialActionItem.Builder(R.id.fab_checklist, checklistIcon);
         checklistItem.setFabBackgroundColor(ThemeUtils.getFabColor(requireActivity()));
         checklistItem.setFabImageTintColor(ThemeUtils.getFabIconColor(requireActivity()));
         checklistItem.setLabel(getString(R.string.fab_menu1));
         checklistItem.setLabelColor(ThemeUtils.getLabelColor(requireActivity()));
         checklistItem.setLabelBackgroundColor(ThemeUtils.getLabelBackgroundColor(requireActivity()));
         checklistItem.setLabelClickable(true);
         speedDialView.addActionItem(checklistItem.create());

         // Action taps go to a NoteListCallbacks, while open and close changes come to this
         // fragment, whose onToggleChanged does nothing.
         speedDialView.show();
         speedDialView.setOnActionSelectedListener(new NoteListCallbacks(this));
         speedDialView.setOnChangeListener(this);
      }
      NoteListSetup.apply(NoteApplication.instance);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      int position = 0;
      switch (itemId) {
         case R.id.action_grid: {
            // Flips the mode, saves it under the same key onCreateView reads, then rebinds every item so the
            // adapter's isGrid takes effect.
            this.isGridView ^= true;
            ThemePrefs preferences = getPreferences();
            Context context = getAppContext();
            boolean gridView = this.isGridView;
            preferences.prefs.edit().putBoolean(context.getString(R.string.grid_type_key), gridView).apply();
            // Swaps in a new layout manager before the rows are rebound for the new mode.
            updateLayoutManager();
            NoteAdapter adapter = this.adapter;
            adapter.isGrid = this.isGridView;
            // Rebinding positions 0 to itemCount makes each row redraw with the new
            // adapter.isGrid; for example 12 notes give notifyItemRangeChanged(0, 12).
            int itemCount = adapter.getItemCount();
            adapter.notifyItemRangeChanged(0, itemCount);
            int titleRes;
            // The icon and title show the mode the next tap would switch to, the same rule
            // onCreateOptionsMenu uses.
            if (this.isGridView) {
               item.setIcon(R.drawable.ic_view_list_black_24dp);
               titleRes = R.string.list_view;
            } else {
               item.setIcon(R.drawable.ic_grid_view_black_24dp);
               titleRes = R.string.grid_view;
            }
            item.setTitle(getString(titleRes));
            return true;
         }
         case R.id.action_sort:
            // while items are selected this item deletes instead of sorting
            if (this.adapter.getSelectedCount() <= 0) {
               View dialogView = View.inflate(getActivity(), R.layout.dialog_sort, null);
               RadioGroup sortTypeGroup = (RadioGroup) dialogView.findViewById(R.id.dialog_sort_type_radiogroup);
               // Stored sort type 0 checks the alphabetical button, 1 the creation date button and
               // 2, the default, the modified date button; any other value passes 0 to check.
               int sortType = getPreferences().prefs.getInt("sort_type_key", 2);
               sortTypeGroup.check(sortType != 0
                     ? sortType != 1
                     ? sortType != 2 ? 0 : R.id.dialog_sort_type_modified_date_radiobutton
                     : R.id.dialog_sort_type_creation_date_radiobutton
                     : R.id.dialog_sort_type_alphabetically_radiobutton);
               // The radio group and the favorites checkbox get their own listeners, and both
               // dialog buttons share orderListener, which receives which button was pressed.
               sortTypeGroup.setOnCheckedChangeListener(new SortTypeListener(1, this));
               CompoundButton favoritesOnTop = (CheckBox) dialogView.findViewById(R.id.dialog_sort_favorites_on_top_checkbox);
               favoritesOnTop.setChecked(getPreferences().prefs.getBoolean("sort_favorites_on_top", false));
               favoritesOnTop.setOnCheckedChangeListener(new CheckedStateListener(1, this));
               SortDialogListener orderListener = new SortDialogListener(0, this);
               e.AlertDialogBuilder dialogBuilder = new e.AlertDialogBuilder(requireActivity());
               String dialogTitle = getString(R.string.sort_by);
               e.AlertParams dialogParams = dialogBuilder.params;
               dialogParams.title = dialogTitle;
               dialogParams.view = dialogView;
               dialogBuilder.setPositiveButton(R.string.sort_by_ascending, orderListener);
               dialogBuilder.setNegativeButton(R.string.sort_by_descending, orderListener);
               dialogBuilder.show();
            }
            return true;
         // Clear and select-all both break out to the updateSelectionToolbar call after the
         // switch; with nothing selected that call restores the normal toolbar.
         case R.id.menu_clear: {
            NoteAdapter adapter = this.adapter;
            adapter.selectedPositions.clear();
            adapter.notifyDataSetChanged();
            break;
         }
         // Adds every position from 0 to itemCount minus one; for example 5 items give {0,1,2,3,4}
         // and a toolbar title of Selected: 5/5.
         case R.id.menu_select_all: {
            NoteAdapter adapter = this.adapter;
            for (; position < adapter.getItemCount(); position++) {
               adapter.selectedPositions.add(position);
            }
            adapter.notifyDataSetChanged();
            break;
         }
         // Any other item is reported as handled without touching the selection toolbar.
         default:
            return true;
      }
      updateSelectionToolbar(this.adapter.getSelectedCount(), screenMode);
      return true;
   }

   @Override
   public boolean onBackPressed() {
      // Closes an open speed dial but does not consume the press for that; only a non-empty
      // selection returns true, after clearing it and restoring the toolbar.
      SpeedDialView speedDialView = this.speedDialView;
      if (speedDialView != null && speedDialView.isOpen()) {
         speedDialView.close();
      }
      if (this.adapter.getSelectedCount() > 0) {
         NoteAdapter adapter = this.adapter;
         adapter.selectedPositions.clear();
         adapter.notifyDataSetChanged();
         updateSelectionToolbar(this.adapter.getSelectedCount(), screenMode);
         return true;
      }
      return false;
   }

   @Override
   public void onItemLongClick(View view, NoteEntity entity, int position) {
      // starts a drag selection at the long-pressed item
      hd.DragSelectTouchListener touchListener = dragSelectTouchListener;
      // Marks the drag as active with start, end and both range bounds at the pressed position, so
      // the drag begins as a single item.
      touchListener.active = true;
      touchListener.start = position;
      touchListener.end = position;
      touchListener.rangeStart = position;
      touchListener.rangeEnd = position;
      hd.DragSelectListener selectListener = touchListener.listener;
      if (selectListener != null) {
         hd.DragSelectionProcessor processor = (hd.DragSelectionProcessor) selectListener;
         // Copies the current selection into a fresh originalSelection before anything changes,
         // and records whether the pressed item was already in it.
         HashSet originalSelection = processor.originalSelection = new HashSet<>();
         SelectionCallback handler = processor.handler;
         HashSet selected = ((NoteListFragment) handler.target).adapter.selectedPositions;
         if (selected != null) {
            originalSelection.addAll(selected);
         }
         processor.firstWasSelected = processor.originalSelection.contains(position);
         // The index of processor.mode chooses the call for the pressed item: index 0 passes true,
         // 1 to 3 pass the inverse of whether it was selected before, and any other index makes no
         // call.
         int modeIndex = s.EnumOrdinals.ordinal(processor.mode);
         if (modeIndex != 0) {
            boolean wasSelected;
            if (modeIndex != 1) {
               if (modeIndex == 2 || modeIndex == 3) {
                  wasSelected = processor.firstWasSelected;
                  handler.d(position, position, !wasSelected);
               }
            } else {
               wasSelected = processor.originalSelection.contains(position);
               handler.d(position, position, !wasSelected);
            }
         } else {
            handler.d(position, position, true);
         }
      }
      // Refreshes the toolbar so the title shows the new count.
      updateSelectionToolbar(adapter.getSelectedCount(), screenMode);
   }

   @Override
   public void onItemClick(View view, NoteEntity entity, int position) {
      // With a selection active, a tap toggles that position instead of opening the note; for
      // example selected {2,5} and a tap on 5 leaves {2}, and only that one row is rebound.
      if (this.adapter.getSelectedCount() > 0) {
         NoteAdapter adapter = this.adapter;
         HashSet selected = adapter.selectedPositions;
         if (selected.contains(position)) {
            selected.remove(position);
         } else {
            selected.add(position);
         }
         adapter.notifyItemRangeChanged(position, 1);
         updateSelectionToolbar(this.adapter.getSelectedCount(), screenMode);
         return;
      }
      // The lock flag comes from a StyleModal built from the note's theme at this adapter
      // position.
      NoteEntity note = this.adapter.q(position);
      StyleModal style = new StyleModal(note.getNoteTheme());
      // When the note is locked and lh1.d accepts the activity, a prompt with the app name and
      // biometric strings is shown and the note is not opened here; its callback carries the
      // entity, view and style.
      if (style.isNote_lock()) {
         lh1.c();
         FragmentActivity activity = requireActivity();
         if (lh1.d(activity)) {
            lh1.c().b(requireActivity(), getActivity().getString(R.string.app_name),
                  getActivity().getString(R.string.biometric), new BiometricUnlockCallback(this, entity, view, style));
            return;
         }
      }
      openNote(entity, view);
   }

   /**
    * May return null; updateSelectionToolbar checks for that before touching menu items.
    */
   public final Menu getToolbarMenu() {
      return getMainActivity().optionsMenu;
   }

   /**
    * Iterates a HashSet, so the array follows the set's iteration order rather than list position.
    */
   public final NoteEntity[] getSelectedNotes() {
      HashSet<Integer> selected = adapter.selectedPositions;
      ArrayList<NoteEntity> notes = new ArrayList<>();
      for (Integer selectedPosition : selected) {
         int position = selectedPosition;
         notes.add(adapter.q(position));
      }
      return notes.toArray(new NoteEntity[0]);
   }

   /**
    * A new layout manager is built each time. The grid column count comes from
    * GridConfig.spanCount as set in onCreateView.
    */
   public final void updateLayoutManager() {
      RecyclerView recyclerView;
      RecyclerView.LayoutManager layoutManager;
      if (isGridView) {
         recyclerView = this.recyclerView;
         int spanCount = GridConfig.spanCount;
         layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
      } else {
         recyclerView = this.recyclerView;
         layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
      }
      recyclerView.setLayoutManager(layoutManager);
   }

   public final void openNote(NoteEntity entity, View view) {
      // Logs a select_content event before the note screen is started.
      getMainActivity().getAnalytics().a(yf0.m("item_id", "view_note", "item_name", "View Note"), "select_content");
      Intent intent;
      // A note type of exactly type_checklist opens the checklist screen; a null or any other type
      // opens the plain note screen.
      if (entity.getNoteType() != null && entity.getNoteType().equals("type_checklist")) {
         intent = new Intent(getContext(), NoteChecklistController.class);
      } else {
         intent = new Intent(getContext(), NoteController.class);
      }
      intent.putExtra("note_bundle", NoteParcels.wrap(entity));
      // With a view, its transition name becomes the note id and the activity opens with a clip
      // reveal from the view's bounds; without one it starts with no options.
      if (view != null) {
         view.setTransitionName(String.valueOf(entity.getNoteId()));
         startActivity(intent,
               ActivityOptions.makeClipRevealAnimation(view, view.getLeft(), view.getTop(),
               view.getMeasuredWidth(), view.getMeasuredHeight()).toBundle());
      } else {
         startActivity(intent, null);
      }
   }

   public final void submitNotes(o0_2 notes) {
      // A non-empty list hides any state; an empty one picks a state by screenTitle, and an
      // unknown title leaves the state view as it is.
      if (firstLoadDone) {
         if (notes.isEmpty()) {
            String title = this.screenTitle;
            StateView view;
            String state;
            switch (title) {
               case "Reminders":
                  view = stateView;
                  state = "Empty_Reminder";
                  view.showState(state);
                  break;
               case "Notes": {
                  // On the Notes screen, non-empty search text shows Empty_Search; null or empty
                  // text shows Empty_Note.
                  String query = sInputSearchStr;
                  if (query != null && !query.isEmpty()) {
                     view = stateView;
                     state = "Empty_Search";
                     view.showState(state);
                     break;
                  }
                  view = stateView;
                  state = "Empty_Note";
                  view.showState(state);
                  break;
               }
               case "Todos":
                  view = stateView;
                  state = "Empty_Todos";
                  view.showState(state);
                  break;
               case "Trash":
                  view = stateView;
                  state = "Empty_Trash";
                  view.showState(state);
                  break;
               case "Pinned Notes":
                  view = stateView;
                  state = "Empty_Pinned";
                  view.showState(state);
                  break;
               default:
                  break;
            }
         } else {
            stateView.hideStates();
         }
      }
      // hands the new paged list to the adapter's differ
      k1.g_2 differ = adapter.d;
      // The incremented counter is captured as generation and passed to the diff task below.
      int generation = ++differ.g;
      o0_2 current = differ.e;
      // Submitting the same instance again leaves the differ untouched and only refreshes the
      // toolbar.
      if (notes != current) {
         k1.d_2 pagedCallback = differ.i;
         k1.f_2 loadStateListener = differ.k_3;
         // When a current list exists and the new one is a q_2, the listeners are detached from
         // the current list, REFRESH is set to c0_2.b, and PREPEND and APPEND each get a new
         // d0_2(false); the current list is not replaced on this path.
         if (current != null && notes instanceof q_2) {
            current.B(loadStateListener);
            current.C(pagedCallback);
            f0_2 refresh = f0_2.REFRESH;
            c0_2 loading = c0_2.b;
            m0_2 loadStates = differ.h;
            loadStates.a(refresh, loading);
            loadStates.a(f0_2.PREPEND, new d0_2(false));
            loadStates.a(f0_2.APPEND, new d0_2(false));
         } else {
            o0_2 snapshot = differ.f;
            o0_2 previous = snapshot == null ? current : snapshot;
            // For a null list, removedCount is the size of the snapshot, else of the current list,
            // else 0; the current list is detached and cleared, or with no current list the
            // snapshot is cleared.
            if (notes == null) {
               if (snapshot == null) {
                  snapshot = current;
               }
               int removedCount = snapshot != null ? snapshot.size() : 0;
               if (current != null) {
                  current.B(loadStateListener);
                  current.C(pagedCallback);
                  differ.e = null;
               } else if (differ.f != null) {
                  differ.f = null;
               }
               differ.a().b(0, removedCount);
               differ.b(previous, null, null);
            } else if ((snapshot == null ? current : snapshot) == null) {
               differ.e = notes;
               bg.Intrinsics.f(pagedCallback, "listener");
               ArrayList callbacks = notes.D;
               kotlin.collections.CollectionsKt.removeAll(callbacks, (kotlin.jvm.functions.Function1) z0.ClearedReferencePredicate.INSTANCE);
               callbacks.add(new WeakReference<>(pagedCallback));
               notes.l(pagedCallback);
               notes.g(loadStateListener);
               differ.a().d(0, notes.size());
               differ.b(null, notes, null);
            } else {
               // An existing current list is detached and becomes the snapshot, wrapped in b1_2
               // when its s() returns false.
               if (current != null) {
                  current.B(loadStateListener);
                  current.C(pagedCallback);
                  differ.f = !current.s() ? new b1_2(current) : current;
                  differ.e = null;
               }
               o0_2 oldSnapshot = differ.f;
               // Diffing needs a snapshot and no current list; reaching this point otherwise
               // throws IllegalStateException.
               if (oldSnapshot == null || differ.e != null) {
                  throw new IllegalStateException("must be in snapshot state to diff");
               }
               // The new list is wrapped the same way, and both lists go to a task on the executor
               // along with generation and a recording callback registered on the new list.
               o0_2 newSnapshot = notes.s() ? notes : new b1_2(notes);
               a1_2 recordingCallback = new a1_2();
               notes.g(recordingCallback);
               ((Executor) differ.b.c).execute(new k1.a_2(oldSnapshot, newSnapshot, differ, generation, notes, recordingCallback));
            }
         }
      }
      // Runs on every submission; firstLoadDone is set only after the first call has got this far.
      updateSelectionToolbar(adapter.getSelectedCount(), screenMode);
      firstLoadDone = true;
   }

   public final void updateSelectionToolbar(int selectedCount, int mode) {
      // In selection mode the grid item hides, the search item loses its action view and becomes a
      // trash or restore action by mode, and sort shows a delete icon; the title reads, for
      // example, Selected: 3/10 for 3 of 10 items.
      if (selectedCount > 0) {
         if (getToolbarMenu() != null) {
            getToolbarMenu().findItem(R.id.action_grid).setVisible(false);
            getToolbarMenu().findItem(R.id.action_search).setActionView(null);
            getToolbarMenu().findItem(R.id.action_search)
                  .setIcon(requireContext()
                  .getDrawable(mode == 0 ? R.drawable.ic_trash
                  : R.drawable.ic_restore_black_24dp));
            getToolbarMenu().findItem(R.id.action_sort)
                  .setIcon(requireContext().getDrawable(R.drawable.ic_delete_black_24dp));
         }
         ((Toolbar) getMainActivity().binding.toolbar).setBackgroundColor(ThemeUtils.getToolbarColor(requireContext()));
         ((Toolbar) getMainActivity().binding.toolbar).setTitle("Selected: " + selectedCount + "/" + this.adapter.getItemCount());
      } else {
         // Leaving selection restores the search view, the icons and the screen title, then clears
         // adapter.selectedPositions and rebinds all rows, so every call with a count of 0 also
         // wipes the selection.
         if (getToolbarMenu() != null) {
            getToolbarMenu().findItem(R.id.action_grid).setVisible(true);
            getToolbarMenu().findItem(R.id.action_search).setActionView(searchView);
            getToolbarMenu().findItem(R.id.action_search)
                  .setIcon(requireContext().getDrawable(R.drawable.ic_search));
            getToolbarMenu().findItem(R.id.action_sort)
                  .setIcon(requireContext().getDrawable(R.drawable.ic_sort_black_24dp));
         }
         ((Toolbar) getMainActivity().binding.toolbar).setBackgroundColor(ThemeUtils.getToolbarColor(requireContext()));
         ((Toolbar) getMainActivity().binding.toolbar).setTitle(screenTitle);
         NoteAdapter adapter = this.adapter;
         adapter.selectedPositions.clear();
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final boolean onMainActionSelected() {
      return false;
   }

   @Override
   public final void onToggleChanged(boolean isOpen) {
   }

   public final Context getAppContext() {
      return getMainActivity().getApplicationContext();
   }

   public final ThemePrefs getPreferences() {
      return getMainActivity().getPreferences();
   }

   /**
    * Lists the notes matching the search text again (null for all). The screens that re-query
    * through setCategory get the search text there.
    */
   public void onSearchQuery(String query) {
      setCategory(query);
   }

   /** Loads this screen's notes again for the search text (null for all), in the saved order. */
   public abstract void setCategory(String category);

   /** A new paged list from the screen's view model. */
   public final void submitList(PagedListSnapshot notes) {
      // The snapshot is cast to o0_2, so it must be one or a ClassCastException follows.
      submitNotes((o0_2) notes);
   }

   /**
    * The row listeners call this on a long press (the calendar's list does the same): it starts
    * the selection.
    */
   @Override
   public void onNoteClick(View view, NoteEntity note, int position) {
      onItemLongClick(view, note, position);
   }

   /** The row listeners call this on a tap: it toggles the selection or opens the note. */
   @Override
   public void onNoteLongClick(View view, NoteEntity note, int position) {
      onItemClick(view, note, position);
   }

   /** The dashboard's back press: true when the list consumed it. */
   @Override
   public boolean shouldHandleBack() {
      return onBackPressed();
   }

   /** The dashboard hands its menu items here. */
   @Override
   public boolean onMenuItemSelected(MenuItem item) {
      return onOptionsItemSelected(item);
   }

   /** The dashboard that hosts the list. */
   public final DashboardController getMainActivity() {
      return (DashboardController) getActivity();
   }

   public final DashboardController getThemedActivity() {
      return getMainActivity();
   }

   public final Menu getOptionsMenu() {
      return getToolbarMenu();
   }

   /** The preferences that hold the sort settings. */
   public final ThemePrefs getSettingsRepository() {
      return getPreferences();
   }

   /**
    * Same as updateSelectionToolbar, so a count of 0 also clears the selection.
    */
   public final void updateToolbar(int selectedCount, int mode) {
      updateSelectionToolbar(selectedCount, mode);
   }
}
