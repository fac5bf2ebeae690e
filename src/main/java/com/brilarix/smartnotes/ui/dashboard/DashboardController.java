/*
 * Runs the main dashboard screen. onCreate sets up window transitions, the view model, the theme
 * and the shared empty-state texts, and asks for the notification permission on Android 13 and
 * later. It then inflates the layout and calls setupViews, which builds the drawer and toolbar
 * toggle, may prompt for the device credential, handles notification extras, turns the launching
 * intent's action into NotesFragment arguments and shows that fragment. backHandler holds the list
 * fragment currently shown; back presses and options-menu items go to it first, and drawer clicks
 * replace it through showList. onResume writes the plan subtitle on every resume.
 */
package com.brilarix.smartnotes.ui.dashboard;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import compat.PermissionHelper;

import permission.PermissionRequester;

import app.util.AppLogger;
import utils.ArrayUtils;

import com.google.android.gms.internal.ads.yf0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoDrawerLayout;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoMenuView;

import app.helpers.SnackbarUiHelper;

import navigation.MenuClickListener;

import drawer.DrawerToggleHelper;
import drawer.DrawerToggleIcon;

import app.notes.list.ThemedActivity;
import app.notes.list.OptionsMenuHandler;

import notes.ui.list.SelectableTileAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import ads.AdConfig;

import app.ui2.ClickDispatcher;

import parcel.NoteBundleHelper;

import app.notes.ui.NotesFragment;
import app.notes.ui.NotesViewModel;

import app.util2.CommonUtils;

import app.actions.ThemePrefs;

import app.attachment.AppHelpers;

import binding.DashboardBinding;

import emptystate.EmptyStateStrings;

import viewmodel.AppExecutors;

import transitions.ExitSharedElementCallback;

import exit.ExitCallback;

import androidx.activity.b_2;
import androidx.fragment.app.Fragment;

import app.notes.TodosFragment;
import app.trash.TrashFragment;

import favorites.FavoritesFragment;

import com.brilarix.smartnotes.ui.calendar.CalendarController;
import com.brilarix.smartnotes.ui.notetag.TagsController;
import com.brilarix.smartnotes.ui.settings.SettingsPrefActivity;

public class DashboardController extends ThemedActivity implements MenuClickListener {

    /**
     * The list fragment now in R.id.container, seen as an OptionsMenuHandler. setupViews and
     * showList set it; onBackPressed and onOptionsItemSelected read it.
     */
    public OptionsMenuHandler backHandler;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Drawable ids paired by index with the strings of R.array.menuOptions when both go into
     * SelectableTileAdapter, so an entry added to one needs a matching entry in the other.
     */
    public int[] menuIcons;
    public NotesViewModel viewModel;
    public DashboardBinding binding;
    public SelectableTileAdapter menuAdapter;
    /**
     * A raw ArrayList, so get() returns Object and each title lookup needs the CharSequence cast.
     */
    public ArrayList menuOptions = new ArrayList<>();
    public int selectedIndex = DEFAULT_INDEX;
    /**
     * Null until onCreateOptionsMenu first runs.
     */
    public Menu optionsMenu;
    /**
     * The drawer header's subtitle view. onCreate finds it after setupViews, and onResume, which
     * runs after onCreate, writes it.
     */
    public Button planSubtitle;

    /**
     * onCreate calls this right after setContentView and after viewModel is set; the first-launch
     * branch below inserts through viewModel.
     */
    public final void setupViews() {
        binding = new DashboardBinding(this);
        // Copying into a new ArrayList gives a resizable list rather than the fixed-size one
        // Arrays.asList returns.
        menuOptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        menuIcons = new int[]{
                R.drawable.ic_sticky_note_2_black_24dp,
                R.drawable.ic_event_available_black_24dp,
                R.drawable.ic_add_alarm_white_24dp,
                R.drawable.ic_checklist_white_24dp,
                R.drawable.ic_push_pin_black_24dp,
                R.drawable.ic_delete_black_24dp,
                R.drawable.ic_tag,
                R.drawable.ic_workspace_premium_black_24dp,
                R.drawable.ic_star_border_white_24dp,
                R.drawable.ic_settings_black_24dp};

        // Making the toolbar the action bar is what places the menu inflated in
        // onCreateOptionsMenu on it.
        setSupportActionBar((Toolbar) binding.toolbar);
        ((Toolbar) binding.toolbar).setTitleTextAppearance(getApplicationContext(), R.style.OpenSansTextAppearance);

        menuAdapter = new SelectableTileAdapter(menuOptions, menuIcons);

        ((DuoMenuView) binding.menuView).setOnMenuClickListener(this);
        ((DuoMenuView) binding.menuView).setAdapter(menuAdapter);

        ((Button) binding.actionButton).setOnClickListener(new ClickDispatcher(6, this));

        // The toggle is registered as the drawer listener, so it tracks later opens and closes;
        // the lines below sync its icon once to the drawer's state right now.
        DrawerToggleHelper toggle = new DrawerToggleHelper(this, (DuoDrawerLayout) binding.drawerLayout,
                (Toolbar) binding.toolbar);
        ((DuoDrawerLayout) binding.drawerLayout).setDrawerListener(toggle);

        // Drawer open gives offset 1, closed gives 0.
        float offset = toggle.drawerLayout.isOpen() ? 1f : 0f;
        toggle.icon.setOffset(offset);
        DrawerToggleIcon icon = toggle.icon;

        // The description names what a tap would do: close while the drawer is open, open while it
        // is closed.
        int stringId = toggle.drawerLayout.isOpen() ? toggle.closeDescriptionRes : toggle.openDescriptionRes;
        // warnedNavigationIcon is set after logging, so this toggle logs the warning at most once.
        if (!toggle.warnedNavigationIcon && !toggle.navigation.isNavigationIconVisible()){
            Log.w("DuoDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNavigationIcon = true;
        }
        toggle.navigation.setNavigationIcon((Drawable)icon, stringId);

        ThemePrefs prefs = ThemePrefs.getInstance(getApplicationContext());
        String lockKey = getString(R.string.security_key);
        // The app lock applies only when the boolean stored under R.string.security_key is true;
        // it defaults to false.
        if (prefs.prefs.getBoolean(lockKey, false)) {
            // With isDebugFlagC set the prompt is skipped. The flag is cleared below whatever
            // happens, so only one pass skips it. Trace: settings sets the flag, onActivityResult
            // for 1001 recreates, the new instance skips the prompt here and clears the flag.
            if (!NoteApplication.isDebugFlagC) {
                KeyguardManager mKeyguardManager = (KeyguardManager) getBaseContext().getSystemService(Context.KEYGUARD_SERVICE);
                // With no secure lock screen there is nothing to confirm, so a snackbar is shown
                // and the dashboard stays open.
                if (mKeyguardManager.isDeviceSecure()) {
                    prefs = getPreferences();

                    String key = getApplicationContext().getString(R.string.security_key);
                    boolean isEnabledValue = prefs.prefs.getBoolean(key, false);
                    if (isEnabledValue) {
                        // The outcome arrives in onActivityResult under request code 1000.
                        Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent("Smart Note Plus",
                                "Authenticate using device credential");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivityForResult(intent, 1000);
                        // Together with FLAG_ACTIVITY_NO_ANIMATION this shows the prompt with no
                        // transition.
                        overridePendingTransition(0, 0);
                    }
                } else
                    SnackbarUiHelper.showSnackbar(this, (Toolbar) binding.toolbar, getString(R.string.snackbar_authentication_failed));
            }
            // Logged whenever the lock preference is on, including when the prompt was skipped.
            AppLogger.logInfo("DashboardController", "Application lock enabled");
        }
        NoteApplication.isDebugFlagC = false;

        // Only the first key found, in the order update, voice, info, help, is acted on. The
        // analytics call after them runs for any intent that has extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            try {
                final String notifyUpdate = "notify_update";
                final String notifyVoice = "notify_voice";
                final String notifyInformation = "notify_info";
                final String notifyHelp = "notify_help";

                if (bundle.getString(notifyUpdate) != null) {
                    CommonUtils.getInstance().showUpdateDialog(this, bundle.getString(notifyUpdate));
                } else if (bundle.getString(notifyVoice) != null) {
                    CommonUtils.getInstance();
                    speakIfEnabled(bundle.getString(notifyVoice));
                } else if (bundle.getString(notifyInformation) != null) {
                    CommonUtils.getInstance();
                    CommonUtils.showInfoDialog(this, bundle.getString(notifyInformation));
                } else if (bundle.getString(notifyHelp) != null) {
                    // Help notifications need no further handling here
                    CommonUtils.getInstance();
                }

                FirebaseAnalytics mFirebaseAnalytics = getAnalytics();
                Bundle bundle1 = new Bundle();
                bundle1.putString("item_id", "fcm_message");
                bundle1.putString("item_name", "FCM Message");
                mFirebaseAnalytics.a(bundle1,"select_content");

            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        // Each nested test below checks one action. The first match fills the fragment's
        // arguments, and an intent matching none ends at the widget and note_id checks. Trace:
        // ACTION_SEND with a null type fails the share and CREATE_NOTE tests, matches nothing
        // further and reaches the note_id check.
        NotesFragment notesFragment = new NotesFragment();
        String action = getIntent().getAction();
        String type = getIntent().getType();
        String actionQuery = "action_assistant_query";
        String actionFeature = "action_assistant_feature";
        String actionChecklist = "action_assistant_checklist";
        String actionSave = "action_assistant_save";
        String actionShare = Intent.ACTION_SEND;
        String actionSaveNote = "com.google.android.gms.actions.CREATE_NOTE";
        String actionSearch = "com.google.android.gms.actions.SEARCH_ACTION";

        if (!actionQuery.equals(action)) {
            if (!actionFeature.equals(action)) {
                if (!actionChecklist.equals(action)) {
                    if (!actionSave.equals(action)) {
                        // A share is taken only with a non-null type. Within it only text/plain
                        // sets arguments, so a share of image/png leaves the fragment without
                        // arguments.
                        if (!actionShare.equals(action) || type == null) {
                            if (!actionSaveNote.equals(action) || type == null) {
                                if (!actionSearch.equals(action)){
                                    String WIDGET_ACTION = "action_widget";
                                    // The widget branch needs extras. Without note_bundle the
                                    // fragment still gets an empty Bundle, and the widget
                                    // selection is still recorded.
                                    if (WIDGET_ACTION.equals(action) && getIntent().getExtras() != null) {
                                        Bundle data = new Bundle();
                                        Parcelable parcelable = getIntent().getExtras().getParcelable("note_bundle");
                                        if (parcelable != null) {
                                            data.putParcelable("note_bundle",
                                                    NoteBundleHelper.wrap(NoteBundleHelper.unwrap(parcelable)));
                                        }
                                        notesFragment.setArguments(data);
                                        AppHelpers.logSelectWidget(getAnalytics());
                                    } else {

                                        // The default -1 means a missing extra. Ids from 0 up pass
                                        // on; anything else leaves setArguments uncalled, so the
                                        // fragment's arguments stay null.
                                        if (getIntent().getIntExtra("note_id", -1) >= 0) {
                                            Bundle data = new Bundle();
                                            data.putInt("note_id", getIntent().getIntExtra("note_id", -1));
                                            notesFragment.setArguments(data);
                                        }
                                    }
                                }else {

                                    Bundle searchArgs = new Bundle();
                                    String query;
                                    // EXTRA_TEXT wins over the actions extra. With neither, the
                                    // empty bundle is still set and "query" is absent.
                                    if (getIntent().getStringExtra(Intent.EXTRA_TEXT) != null) {
                                        query = getIntent().getStringExtra(Intent.EXTRA_TEXT);
                                        searchArgs.putString("query", query);
                                    } else if (getIntent().getStringExtra("com.google.android.gms.actions.extra.TEXT") != null) {
                                        query = getIntent().getStringExtra("com.google.android.gms.actions.extra.TEXT");
                                        searchArgs.putString("query", query);
                                    }
                                    notesFragment.setArguments(searchArgs);
                                }
                            } else if ("text/plain".equals(type)) {
                                Bundle createNoteArgs = new Bundle();
                                if (getIntent().getStringExtra(Intent.EXTRA_TEXT) != null) {
                                    createNoteArgs.putString("note_bundle", getIntent().getStringExtra(Intent.EXTRA_TEXT));
                                } else if (getIntent().getStringExtra("com.google.android.gms.actions.extra.TEXT") != null) {
                                    createNoteArgs.putString("note_bundle", getIntent().getStringExtra("com.google.android.gms.actions.extra.TEXT"));
                                }
                                notesFragment.setArguments(createNoteArgs);
                            }
                        } else {
                            if ("text/plain".equals(type)) {
                                Bundle shareArgs = new Bundle();
                                // May store null when the share carries no EXTRA_TEXT.
                                shareArgs.putString("note_bundle", getIntent().getStringExtra(Intent.EXTRA_TEXT));
                                notesFragment.setArguments(shareArgs);


                            }
                        }
                    } else {
                        // Either value may be null if the extra is absent.
                        Bundle saveArgs = new Bundle();
                        saveArgs.putString("name", getIntent().getStringExtra("name"));
                        saveArgs.putString("description", getIntent().getStringExtra("description"));
                        notesFragment.setArguments(saveArgs);
                    }
                } else {
                    Bundle checklistArgs = new Bundle();
                    // The checklist's list name becomes "name" and its element name "description";
                    // isChecklist marks the difference from a save.
                    checklistArgs.putString("name", getIntent().getStringExtra("itemListName"));
                    checklistArgs.putString("description", getIntent().getStringExtra("itemListElementName"));
                    checklistArgs.putBoolean("isChecklist", true);
                    notesFragment.setArguments(checklistArgs);
                }
            } else {
                Bundle featureArgs = new Bundle();
                featureArgs.putString("feature", getIntent().getStringExtra("feature"));
                notesFragment.setArguments(featureArgs);

            }
        } else {
            // The query may be null; the bundle is set either way.
            Bundle queryArgs = new Bundle();
            String queryText = getIntent().getStringExtra("query");
            queryArgs.putString("query", queryText);
            notesFragment.setArguments(queryArgs);
        }

        // Runs before onCreate clears isDebugFlagD, because onCreate calls setupViews first; so
        // the sample note and the greeting come on the same launch.
        if (NoteApplication.isDebugFlagD) {
            NoteEntity tempNote = ThemedActivity.createEmptyNote();
            int color = getResources().getColor(R.color.md_indigo_700, getTheme());
            // resIndex is indigo 700's position in the default color choices. If it is absent, the
            // theme's primary color is used with position 7.
            int resIndex = ArrayUtils.indexOfInt(color, getResources().getIntArray(R.array.default_color_choice_values));
            if (resIndex < 0) {
                color = SnackbarUiHelper.resolvePrimaryColor(this);
                resIndex = 7;
            }
            AttachmentModal attachmentModal = new AttachmentModal();
            // surfaceColors is read at the same position, so the surface color follows the chosen
            // color's index, or entry 7 after the fallback.
            StyleModal styleModal = new StyleModal(color, getResources().getColor(surfaceColors[resIndex], getTheme()),
                    SnackbarUiHelper.resolveColorOnPrimaryContainer(this),
                    SnackbarUiHelper.resolveColorOnSurface(this),
                    getString(R.string.default_font), false, false, attachmentModal.toJSON());
            // The theme is stored as the StyleModal's string form, with a newly built
            // AttachmentModal's JSON inside it.
            tempNote.setNoteTheme(styleModal.toString());
            tempNote.setNoteData(getString(R.string.default_note));
            tempNote.setNoteTitle(getString(R.string.init_title));
            tempNote.setNoteType("type_note");
            viewModel.noteRepository.insert(tempNote);
        }

        // Set before the commit so back and menu events go to this fragment from now on.
        backHandler = notesFragment;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, notesFragment);
        // commit() schedules the replacement; the fragment is attached when the transaction runs,
        // not on this line.
        transaction.commit();

        // Highlights the notes entry and sets the title to its string, matching the fragment just
        // shown.
        menuAdapter.selectItem(0);
        setTitle((CharSequence) menuOptions.get(0));
    }

    /**
     * Anchors the snackbar on the toolbar, as the other snackbars here do.
     */
    public final void showSnackbar(String text) {
        SnackbarUiHelper.showSnackbar(this, (Toolbar) binding.toolbar, text);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the settings screen started from the drawer; recreate runs only when
        // isDebugFlagC was set, and setupViews on the new instance then skips the credential
        // prompt.
        if (requestCode == 1001) {
            if (NoteApplication.isDebugFlagC)
                recreate();
        } else if (requestCode == 1000) {
            // Cancelling or backing out of the prompt finishes the dashboard.
            if (resultCode == RESULT_OK)
                SnackbarUiHelper.showSnackbar(this, (Toolbar) binding.toolbar, getString(R.string.snackbar_authentication));
            else
                finish();
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        // Set the shared element exit callback
        setExitSharedElementCallback(new ExitSharedElementCallback());
        // Shared elements are drawn in their own views rather than in the window overlay during
        // transitions.
        getWindow().setSharedElementsUseOverlay(false);

        super.onCreate(savedInstanceState);

        // Set before setupViews, whose first-launch branch inserts a note through it.
        viewModel = new AppExecutors(this).get(NotesViewModel.class);

        // Applied before setContentView, so the layout is inflated after it.
        applyTheme();

        // Global Empty Note Layout
        if (EmptyStateStrings.instance == null) {
            // One shared instance, created on first use; each onCreate registers the keys again.
            EmptyStateStrings.instance = new EmptyStateStrings();
        }
        EmptyStateStrings stringUtils = EmptyStateStrings.instance;

        // Empty Note View configuration
        String content = getString(R.string.empty_notes);
        // Three keys pass an R.string label as the third argument, Note, Event and Backup; the
        // five others pass null.
        stringUtils.register("Empty_Note", content, getString(R.string.Add_note));

        // Empty Event View configuration
        content = getString(R.string.note_empty_event);
        stringUtils.register("Empty_Event", content, getString(R.string.Add_note));

        // Empty Backup View configuration
        content = getString(R.string.empty_backup);
        stringUtils.register("Empty_Backup", content, getString(R.string.Add_backup));

        // Empty Reminder configuration
        content = getString(R.string.empty_reminders);
        stringUtils.register("Empty_Reminder", content, null);

        // Empty Todos configuration
        content = getString(R.string.empty_todos);
        stringUtils.register("Empty_Todos", content, null);

        // Empty Pinned configuration
        content = getString(R.string.empty_pinned_notes);
        stringUtils.register("Empty_Pinned", content, null);

        // Empty Trash configuration
        content = getString(R.string.empty_trash);
        stringUtils.register("Empty_Trash", content, null);

        // Empty Search configuration
        content = getString(R.string.empty_search);
        stringUtils.register("Empty_Search", content, null);

        // Global accent color
        stringUtils.accentColor = Color.parseColor("#317DED");

        // Check permission (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Asked on each onCreate while the permission is not granted, with request code 1002.
            if (PermissionHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequester.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1002);
            }
        }

        // Load Dashboard
        setContentView(R.layout.activity_dashboard);
        // Comes after setContentView, since setupViews works on the inflated dashboard.
        setupViews();
        // Looked up after setupViews and before the first onResume, which writes to it.
        planSubtitle = findViewById(R.id.duo_view_header_text_sub_title);


        // First launch: greet the user
        if (NoteApplication.isDebugFlagD) {
            // Only greet once
            NoteApplication.isDebugFlagD = false;

            // Reached only on the launch where setupViews inserted the sample note, since the flag
            // was just cleared.
            String text = getString(R.string.greeting_msg);
            speakIfEnabled(text);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only the premium branch changes AdConfig; a non-premium resume leaves its fields as they
        // were.
        boolean isPremium = getPreferences().isPremium(getApplicationContext());

        if (isPremium){
            planSubtitle.setText("BLAZE PLAN");
            AdConfig adConfig = AdConfig.getInstance();
            adConfig.premium = true;
            adConfig.adsEnabled = false;
        }else{
            planSubtitle.setText("SPARK PLAN");
        }

        FirebaseAnalytics mFirebaseAnalytics = getAnalytics();
        // Runs on every resume, not only the first.
        mFirebaseAnalytics.a(yf0.m("screen_name", "dashboard_controller", "screen_class", "DashboardController"),
                "screen_view");


    }

    /**
     * Order matters: the shown fragment first, then exitCallback, then the default. A null
     * backHandler fails instanceof and falls through.
     */
    @Override
    public final void onBackPressed() {
        // Pass to fragments
        if (backHandler instanceof OptionsMenuHandler && backHandler.shouldHandleBack())
            return;

        // When exitCallback is set, handleBack gets the press and super.onBackPressed is not
        // called.
        ExitCallback exitHandler = exitCallback;
        if (exitHandler != null) {
            exitHandler.handleBack(this);
            return;
        }
        super.onBackPressed();
    }

    /**
     * A drawer entry, in R.array.menuOptions order: notes, calendar, reminders, checklists,
     * pinned, trash, tags, premium, rate, settings. A list entry replaces the shown fragment and
     * becomes the selected entry; an entry that opens another screen or a dialog keeps the
     * selection where it was. Either way the drawer then closes and the menu shows selectedIndex.
     */
    @Override
    public final void onOptionClicked(int position, Object objectClicked) {
        switch (position) {
            case 0:
                showList(position, new NotesFragment());
                break;
            case 1:
                startActivity(new Intent(this, CalendarController.class));
                break;
            case 2:
                showList(position, new TodosFragment());
                break;
            case 3:
                // The same list as reminders, over the checklist notes.
                TodosFragment checklists = new TodosFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean("checklists", true);
                checklists.setArguments(arguments);
                showList(position, checklists);
                break;
            case 4:
                // pinned notes are the favourites
                showList(position, new FavoritesFragment());
                break;
            case 5:
                showList(position, new TrashFragment());
                break;
            case 6:
                startActivity(new Intent(this, TagsController.class));
                break;
            case 7:
                openPurchase();
                break;
            case 8:
                SnackbarUiHelper.showRatingDialog(this);
                break;
            case 9:
                // Request 1001: coming back, onActivityResult recreates the dashboard when a
                // setting that needs it (classic, screenshot) set the flag.
                startActivityForResult(new Intent(this, SettingsPrefActivity.class), 1001);
                break;
            default:
                break;
        }
        ((DuoDrawerLayout) binding.drawerLayout).post(new b_2(16, this));
    }

    /** Shows a note list in the container; back presses and menu items go to it from now on. */
    private void showList(int position, Fragment fragment) {
        // The cast requires every fragment passed here to implement OptionsMenuHandler, or it
        // throws ClassCastException.
        selectedIndex = position;
        backHandler = (OptionsMenuHandler) fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
        // position indexes menuOptions, so the title is the clicked entry's string.
        setTitle((CharSequence) menuOptions.get(position));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        // Kept so the menu can be reached after it is inflated.
        optionsMenu = menu;
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Menu items go to the shown fragment and its result is returned; super handles them only
        // when backHandler is null.
        if (backHandler instanceof OptionsMenuHandler)
            return backHandler.onMenuItemSelected(item);
        else
            return super.onOptionsItemSelected(item);
    }

}
