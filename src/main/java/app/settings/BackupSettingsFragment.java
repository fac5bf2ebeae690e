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

import l1.s_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Preference screen for local backup, local restore, cloud backup, cloud restore and the automatic
 * backup switch. Every click on these lands in onPreferenceClick.
 */
public class BackupSettingsFragment extends s_2
                                    implements Preference.OnPreferenceClickListener {
    public DriveBackupManager appSettings;
    public KProgressHUD progressHud;

    public BackupSettingsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        SnackbarUiHelper.applyRecyclerEdgeEffect(w0, d0());
        return view;
    }

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
    }

    @Override
    public void q0(String s) {
        r0(R.xml.backup_preferences, s);

        Toolbar toolbar = d0().findViewById(R.id.toolbar);
        toolbar.setTitle(z(R.string.backup_restore));

        // Non-cancelable progress HUD shown while cloud tasks run
        FragmentActivity activity = d0();
        // The HUD is rebuilt on every q0 call and kept in progressHud so CloudTaskCallback can
        // reach it when a cloud task finishes.
        KProgressHUD kProgressHudBuilder = new KProgressHUD(activity);
        kProgressHudBuilder.b();
        com.kaopiz.kprogresshud.e_2 progressDialog = kProgressHudBuilder.a;
        progressDialog.C = "Please wait";
        TextView labelView = progressDialog.A;
        // The label view can still be null here; only the direct setText is skipped then.
        if (labelView != null) {
            labelView.setText("Please wait");
            progressDialog.A.setVisibility(View.VISIBLE);
        }
        // The user cannot cancel the HUD while a cloud task is running.
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(null);
        kProgressHudBuilder.f = 2;
        kProgressHudBuilder.b = 0.5F;
        progressHud = kProgressHudBuilder;

        final Preference backupPref = p0(z(R.string.backup_key));
        backupPref.setSummary(v().getString(
                R.string.backup_summary, AppUtils2.buildBackupSuffix(z(R.string.app_name))));
        backupPref.setOnPreferenceClickListener(this);


        final Preference restorePref = p0(z(R.string.restore_key));
        restorePref.setOnPreferenceClickListener(this);

        final Preference cloudPref = p0(z(R.string.cloud_backup_key));
        cloudPref.setOnPreferenceClickListener(this);

        final Preference restoreCloudPref = p0(z(R.string.cloud_restore_key));
        restoreCloudPref.setOnPreferenceClickListener(this);

        final Preference automaticBackupPref = p0(z(R.string.auto_backup_key));
        automaticBackupPref.setOnPreferenceClickListener(this);

    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference == p0(z(R.string.backup_key))) {
            // Copy the database into both backup locations
            String backupDirectoryPath = AppUtils2.getBackupDir(d0(), z(R.string.app_name));
            LocalBackupHelper.copyDirectory(AppUtils2.getDatabaseDir(q()), backupDirectoryPath);
            backupDirectoryPath = AppUtils2.getBackupPath(d0(), z(R.string.app_name));
            LocalBackupHelper.copyDirectory(AppUtils2.getDatabaseDir(q()), backupDirectoryPath);
            SnackbarUiHelper.showSnackbar(f0(), e0_3, v().getString(
                    R.string.backup_saved_to, AppUtils2.buildBackupSuffix(z(R.string.app_name))));
            ((ThemedActivity) d0()).getAnalytics()
                    .a(yf0.m("item_id", "backup", "item_name",
                            "Backup"), "select_content");
        } else if (preference == p0(z(R.string.restore_key))) {
            // Restore opens ManageBackupFragment in the R.id.settings container. There a chosen
            // backup's db folder is copied over the live database.
            ManageBackupFragment permissionDialog = new ManageBackupFragment();
            FragmentManager fragmentManager = d0().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.addToBackStack("BackupFragment");
            ft.replace(R.id.settings, permissionDialog);
            ft.commit();
        } else if (preference == p0(z(R.string.cloud_backup_key))) {
            ((ThemedActivity) d0()).getAnalytics().a(
                    yf0.m("item_id", "cloud_backup", "item_name",
                            "Cloud Backup"), "select_content");
            // Without a network only the snackbar is shown. The second startGoogleSignIn argument
            // is true for backup and false for restore.
            if (SnackbarUiHelper.isNetworkConnected(f0()))
                ((SettingsPrefActivity) d0()).startGoogleSignIn(this, true);
            else SnackbarUiHelper.showSnackbar(f0(), e0_3,
                        z(R.string.assistance_speech_internet));

        } else if (preference == p0(z(R.string.cloud_restore_key))) {
            ((ThemedActivity) d0()).getAnalytics().a(
                    yf0.m("item_id", "cloud_restore", "item_name",
                            "Cloud Restore"), "select_content");
            if (SnackbarUiHelper.isNetworkConnected(f0())) {
                // The flag is set only on the restore path and before sign-in starts. The backup
                // path leaves it unchanged. As after a local restore, the dashboard is recreated
                // when settings closes, so its list reads the restored notes.
                NoteApplication.isDebugFlagC = true;
                ((SettingsPrefActivity) d0()).startGoogleSignIn(this, false);
            } else SnackbarUiHelper.showSnackbar(f0(), e0_3,
                    z(R.string.assistance_speech_internet));

        } else if (preference == p0(z(R.string.auto_backup_key))) {
            app.actions.ThemePrefs preferences = ((SettingsPrefActivity) d0()).getPreferences();
            // A missing key reads as false, so the periodic work is cancelled.
            if (preferences.prefs.getBoolean(f0().getString(R.string.auto_backup_key), false)) {
                LinkedHashSet constraintSet = new LinkedHashSet<>();
                // Below API 24 the freshly built constraint set is not used.
                Set flags = (Build.VERSION.SDK_INT >= 24) ? CollectionsKt.toSet(constraintSet) : Collections.emptySet();
                c2.WorkConstraints constraints =
                        new c2.WorkConstraints(1, false, false, false,
                        false, -1L, -1L, flags);

                // input data for the daily backup work request
                HashMap<String, Object> inputData = new HashMap<>();
                // This key matches the unique work name used when enqueueing and cancelling.
                inputData.put("note_auto_backup", Boolean.TRUE);
                PeriodicWorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(NoteBackupWorker.class, 1, TimeUnit.DAYS);
                Data data = new Data.Builder().putAll(inputData).build();
                Data.toByteArrayInternal(data);
                workRequestBuilder.setInputData(data);
                workRequestBuilder.setConstraints(constraints.toConstraints());
                PeriodicWorkRequest workRequest = workRequestBuilder.build();

                // enqueue worker request
                WorkManagerImpl workManager = WorkManagerImpl.getInstance(f0());
                // The unique name "note_auto_backup" with REPLACE means re-enabling replaces the
                // scheduled request instead of adding a second one. The cancel branch must use the
                // same name.
                new WorkContinuationImpl(workManager, "note_auto_backup",
                        ExistingWorkPolicy.REPLACE, Collections.singletonList(workRequest)).enqueue();
            } else {
                // cancel the periodic backup work
                WorkManager.getInstance(f0()).cancelUniqueWork("note_auto_backup");
            }
        }
        // Returns false whichever branch ran.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void K() {
        c0_3 = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void Q() {
        // The title is set again because ManageBackupFragment writes its own title into the same
        // activity toolbar.
        c0_3 = true;
        Toolbar toolbar = d0().findViewById(R.id.toolbar);
        toolbar.setTitle(z(R.string.backup_restore));
    }
}
