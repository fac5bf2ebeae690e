/*
 * Builds the backup settings screen from an XML preference resource and sends clicks on its five
 * preferences to one listener, onPreferenceClick, which picks the action by comparing the clicked
 * preference with each key's lookup. Local backup copies the database folder into two backup
 * folders, and local restore opens ManageBackupFragment. The two cloud actions check the network
 * and then pass this fragment to the host activity's Google sign-in. The automatic backup switch
 * enqueues or cancels a daily WorkManager job. The host activity is cast to both
 * SettingsPrefActivity and ThemedActivity without checks, so it must be both. progressHud and
 * rootView are kept for CloudTaskCallback to use when cloud results arrive.
 */
package app.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.yf0;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.services.NoteBackupWorker;
import com.brilarix.smartnotes.ui.settings.SettingsPrefActivity;

import helpers.LocalBackupHelper;
import app.helpers.SnackbarUiHelper;

import drive.DriveBackupManager;

import app.notes.list.ThemedActivity;

import app.util.AppUtils2;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Preference screen for local backup, local restore, cloud backup, cloud restore and the automatic
 * backup switch. Every click on these lands in onPreferenceClick.
 */
public class BackupSettingsFragment extends PreferenceFragmentCompat
                                    implements Preference.OnPreferenceClickListener {
    public DriveBackupManager appSettings;
    public KProgressHUD progressHud;
    /** The root view, set in onViewCreated and kept for the cloud and sign-in results that arrive later. */
    public View rootView;

    public BackupSettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getListView only has a list once super has built the view, so the edge effect is applied
        // after that call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        SnackbarUiHelper.applyRecyclerEdgeEffect(getListView(), requireActivity());
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String s) {
        setPreferencesFromResource(R.xml.backup_preferences, s);

        // The toolbar belongs to the host activity, not this fragment, so the host layout must
        // contain R.id.toolbar or setTitle fails on a null view.
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.backup_restore));

        // Non-cancelable progress HUD shown while cloud tasks run
        FragmentActivity activity = requireActivity();
        // The HUD is rebuilt on every onCreatePreferences call and kept in progressHud so CloudTaskCallback can
        // reach it when a cloud task finishes.
        KProgressHUD kProgressHudBuilder = new KProgressHUD(activity);
        kProgressHudBuilder.b();
        com.kaopiz.kprogresshud.e_2 progressDialog = kProgressHudBuilder.a;
        progressDialog.C = "Please wait";
        TextView labelView = progressDialog.A;
        if (labelView != null) {
            labelView.setText("Please wait");
            progressDialog.A.setVisibility(View.VISIBLE);
        }
        // With cancel turned off and no cancel listener, the user can't dismiss the HUD; it stays
        // up until code dismisses it after a cloud task ends.
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(null);
        kProgressHudBuilder.f = 2;
        kProgressHudBuilder.b = 0.5F;
        progressHud = kProgressHudBuilder;

        // findPreference returns null for a key that is missing from backup_preferences, and the
        // setter calls below would then throw, so each key used here must exist in that XML.
        final Preference backupPref = findPreference(getString(R.string.backup_key));
        // The same buildBackupSuffix text appears in the snackbar shown after a local backup, so
        // the summary and the confirmation read alike.
        backupPref.setSummary(getResources().getString(
                R.string.backup_summary, AppUtils2.buildBackupSuffix(getString(R.string.app_name))));
        backupPref.setOnPreferenceClickListener(this);


        final Preference restorePref = findPreference(getString(R.string.restore_key));
        restorePref.setOnPreferenceClickListener(this);

        final Preference cloudPref = findPreference(getString(R.string.cloud_backup_key));
        cloudPref.setOnPreferenceClickListener(this);

        final Preference restoreCloudPref = findPreference(getString(R.string.cloud_restore_key));
        restoreCloudPref.setOnPreferenceClickListener(this);

        final Preference automaticBackupPref = findPreference(getString(R.string.auto_backup_key));
        automaticBackupPref.setOnPreferenceClickListener(this);

    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Each branch looks its preference up again by key and compares by identity;
        // findPreference returns the object from the inflated hierarchy, so == matches the clicked
        // preference.
        if (preference == findPreference(getString(R.string.backup_key))) {
            // Copy the database into both backup locations
            String backupDirectoryPath = AppUtils2.getBackupDir(requireActivity(), getString(R.string.app_name));
            // The database folder is copied first into the folder given by getBackupDir and then
            // into the one given by getBackupPath.
            LocalBackupHelper.copyDirectory(AppUtils2.getDatabaseDir(getContext()), backupDirectoryPath);
            backupDirectoryPath = AppUtils2.getBackupPath(requireActivity(), getString(R.string.app_name));
            LocalBackupHelper.copyDirectory(AppUtils2.getDatabaseDir(getContext()), backupDirectoryPath);
            SnackbarUiHelper.showSnackbar(requireContext(), getView(), getResources().getString(
                    R.string.backup_saved_to, AppUtils2.buildBackupSuffix(getString(R.string.app_name))));
            ((ThemedActivity) requireActivity()).getAnalytics()
                    .a(yf0.m("item_id", "backup", "item_name",
                            "Backup"), "select_content");
        } else if (preference == findPreference(getString(R.string.restore_key))) {
            // Local restore shows the backup list in place of this screen inside R.id.settings;
            // the back stack entry lets Back return here, and onResume then restores this screen's
            // title.
            ManageBackupFragment permissionDialog = new ManageBackupFragment();
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.addToBackStack("BackupFragment");
            ft.replace(R.id.settings, permissionDialog);
            ft.commit();
        } else if (preference == findPreference(getString(R.string.cloud_backup_key))) {
            ((ThemedActivity) requireActivity()).getAnalytics().a(
                    yf0.m("item_id", "cloud_backup", "item_name",
                            "Cloud Backup"), "select_content");
            // Without a connection only a snackbar is shown. With one, sign-in starts with true on
            // this backup path, while the cloud restore path below passes false.
            if (SnackbarUiHelper.isNetworkConnected(requireContext()))
                ((SettingsPrefActivity) requireActivity()).startGoogleSignIn(this, true);
            else SnackbarUiHelper.showSnackbar(requireContext(), getView(),
                        getString(R.string.assistance_speech_internet));

        } else if (preference == findPreference(getString(R.string.cloud_restore_key))) {
            ((ThemedActivity) requireActivity()).getAnalytics().a(
                    yf0.m("item_id", "cloud_restore", "item_name",
                            "Cloud Restore"), "select_content");
            if (SnackbarUiHelper.isNetworkConnected(requireContext())) {
                // The flag is set only on the restore path and before sign-in starts. The backup
                // path leaves it unchanged. As after a local restore, the dashboard is recreated
                // when settings closes, so its list reads the restored notes.
                NoteApplication.isDebugFlagC = true;
                ((SettingsPrefActivity) requireActivity()).startGoogleSignIn(this, false);
            } else SnackbarUiHelper.showSnackbar(requireContext(), getView(),
                    getString(R.string.assistance_speech_internet));

        } else if (preference == findPreference(getString(R.string.auto_backup_key))) {
            // If the auto backup preference is a two-state one, androidx stores its new value
            // before calling this listener, so the read below sees the state the user just chose.
            app.actions.ThemePrefs preferences = ((SettingsPrefActivity) requireActivity()).getPreferences();
            if (preferences.prefs.getBoolean(requireContext().getString(R.string.auto_backup_key), false)) {
                // Nothing is ever added to constraintSet, so flags is an empty set on every API
                // level; the two branches differ only in how that empty set is made.
                LinkedHashSet constraintSet = new LinkedHashSet<>();
                Set flags = (Build.VERSION.SDK_INT >= 24) ? CollectionsKt.toSet(constraintSet) : Collections.emptySet();
                c2.WorkConstraints constraints =
                        new c2.WorkConstraints(1, false, false, false,
                        false, -1L, -1L, flags);

                // input data for the daily backup work request
                HashMap<String, Object> inputData = new HashMap<>();
                inputData.put("note_auto_backup", Boolean.TRUE);
                // The request repeats once per one-day interval and carries the input data and
                // constraints set below.
                PeriodicWorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(NoteBackupWorker.class, 1, TimeUnit.DAYS);
                Data data = new Data.Builder().putAll(inputData).build();
                Data.toByteArrayInternal(data);
                workRequestBuilder.setInputData(data);
                workRequestBuilder.setConstraints(constraints.toConstraints());
                PeriodicWorkRequest workRequest = workRequestBuilder.build();

                // enqueue worker request
                WorkManagerImpl workManager = WorkManagerImpl.getInstance(requireContext());
                // The job is unique work named note_auto_backup with REPLACE, so switching on
                // again swaps out any earlier job instead of adding a second one; the cancel
                // branch uses the same name, so both strings must stay equal.
                new WorkContinuationImpl(workManager, "note_auto_backup",
                        ExistingWorkPolicy.REPLACE, Collections.singletonList(workRequest)).enqueue();
            } else {
                // cancel the periodic backup work
                WorkManager.getInstance(requireContext()).cancelUniqueWork("note_auto_backup");
            }
        }
        // Returning false leaves the click unconsumed, so androidx goes on with its own handling,
        // such as a fragment or intent declared in the XML.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Stored before super runs and never cleared here, so CloudTaskCallback can show snackbars
        // on this view when results arrive after the click.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // PreferenceFragmentCompat calls onCreatePreferences from onCreate, which does not run
        // again when the back stack returns to this fragment, so the title set by
        // ManageBackupFragment is replaced here.
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.backup_restore));
    }
}
