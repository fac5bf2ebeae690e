/*
 * Shows the settings screen and runs Google Drive backup and restore of the notes database.
 * startGoogleSignIn stores the requesting fragment and the direction, then launches a sign-in
 * intent with request code 1010. onActivityResult turns the returned intent into a sign-in result
 * and, on success, calls syncDataWithDrive. That method builds a Drive client, shows the
 * fragment's progress HUD and chains background tasks on the manager's executor. Completion and
 * failure callbacks are registered with the main-thread executor. settingsViewModel and uploadMode
 * carry state from startGoogleSignIn to the result, so that method must run first.
 */
package com.brilarix.smartnotes.ui.settings;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.transport.runtime.StoreActionHandler;

import app.util.AppLogger;
import app.util.DatabaseFolder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.kaopiz.kprogresshud.e_2;
import com.brilarix.smartnotes.R;

import app.database.DriveBackupTask;

import app.helpers.fa_2;

import drive.DriveBackupManager;

import app.notes.list.ThemedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import callables.DriveCallable;

import n7.t;

import app.settings.BackupSettingsFragment;
import app.settings.CloudTaskCallback;
import app.settings.SettingsFragment;

import events.EventStatsQuery;

public class SettingsPrefActivity extends ThemedActivity {


    /**
     * The fragment that asked for sign-in; null until startGoogleSignIn runs, and read by both the
     * sync and the sign-in failure path.
     */
    public BackupSettingsFragment settingsViewModel;

    /**
     * true selects the upload branch in syncDataWithDrive, false the download branch.
     */
    public boolean uploadMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTheme();
        setContentView(R.layout.activity_settings);
        // Only on first creation; after recreation the fragment manager restores SettingsFragment
        // itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            backStackRecord.replace(R.id.settings, new SettingsFragment());
            backStackRecord.commit();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Settings");
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.OpenSansTextAppearance);
        toolbar.dismissPopupMenus();
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        // Same Up handling as the purchase screen: pop one back-stack entry if any, else finish
        // and fall through to super.
        if (menuItem.getItemId() == android.R.id.home) {
            int backStack = getSupportFragmentManager().getBackStackEntryCount();
            if (backStack >= 1) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.popBackStack();
                return true;
            } else {
                finish();
            }
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Start Google Drive Backup or Sync
     *
     * @param googleSignInAccount Google Sign-In Account
     */
    public final void syncDataWithDrive(GoogleSignInAccount googleSignInAccount) {
        // The single drive.appdata scope matches the scope requested at sign-in, so the granted
        // access covers this credential.
        ArrayList<String> scopes = new ArrayList<>();
        scopes.add("https://www.googleapis.com/auth/drive.appdata");
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(this, scopes);


        String accountName = googleSignInAccount.getEmail();

        // A null email leaves the credential without a selected account.
        credential.setSelectedAccount(accountName == null ? null : new Account(accountName, "com.google"));
        // A root URL in this setting points the client at a Drive stand-in on this machine, which
        // takes the signed-in account in place of a Play services token.
        String rootUrl = System.getProperty("smartnotes.drive.root_url");
        Drive driveService = new Drive.Builder(

                AndroidHttp.newCompatibleTransport(),
                new GsonFactory(),
                rootUrl == null ? credential : request -> request.getHeaders().setAuthorization("Bearer " + accountName)
        ).setRootUrl(rootUrl == null ? Drive.DEFAULT_ROOT_URL : rootUrl).setApplicationName(getString(R.string.app_name)).build();

        BackupSettingsFragment settingsFragment = this.settingsViewModel;
        boolean upload = this.uploadMode;

        Dialog dialog = settingsFragment.progressHud.a;
        // The HUD is shown only if it is not already showing, so repeated calls do not show it
        // twice.
        boolean isHUDVisible = (dialog != null && dialog.isShowing()) ? true : false;
        if (!isHUDVisible)
            dialog.show();

        // Each call replaces the fragment's manager with one bound to this new Drive client.
        settingsFragment.appSettings = new DriveBackupManager(driveService);
        // The same local database file is the source for upload and the target for download.
        File databaseFile = new File(DatabaseFolder.path(settingsFragment.requireContext()));

        t task;
        CloudTaskCallback failureCallback;
        if (upload) {
            e_2 progressDialog = settingsFragment.progressHud.a;
            // The message is stored on the dialog and, only when its label view exists, also shown
            // on it and made visible.
            progressDialog.D = "Syncing your data to Google Drive";
            TextView labelView = progressDialog.B;
            if (labelView != null) {
                labelView.setText("Syncing your data to Google Drive");
                progressDialog.B.setVisibility(View.VISIBLE);
            }

            DriveBackupManager appSettingsManager = settingsFragment.appSettings;
            if (appSettingsManager == null) {
                fa_2.A(settingsFragment.requireContext(), settingsFragment.rootView, settingsFragment
                        .getString(R.string.message_google_sign_in_failed));
                return;
            }

            // The upload runs on the manager's executor, and the EventStatsQuery step (given the
            // file and "noteDataBase") is chained on the same executor.
            DriveBackupTask backupTask = new DriveBackupTask(appSettingsManager, databaseFile);
            ExecutorService executor = appSettingsManager.executor;
            task = new t(Tasks.call(executor, backupTask)).f(executor, new EventStatsQuery(appSettingsManager,
                    databaseFile, "noteDataBase", 6));

            CloudTaskCallback settingsCallback = new CloudTaskCallback
                    (settingsFragment, 0);
            // Callback index 0 handles completion of the upload and index 1 its failure; the
            // download branch uses 2 and 3.
            task.d(TaskExecutors.MAIN_THREAD, settingsCallback);
            failureCallback = new CloudTaskCallback(settingsFragment, 1);
        } else {
            e_2 progressDialog = settingsFragment.progressHud.a;
            progressDialog.D = "Syncing your data from Google Drive";
            TextView labelView = progressDialog.B;
            if (labelView != null) {
                labelView.setText("Syncing your data from Google Drive");
                progressDialog.B.setVisibility(View.VISIBLE);
            }

            DriveBackupManager appSettings = settingsFragment.appSettings;
            ExecutorService executor = appSettings.executor;
            // The download chain starts with DriveCallable 7 and continues with StoreActionHandler
            // 5, which is given the local database file.
            task = new t(Tasks.call(executor, new DriveCallable(7, appSettings)))
                    .f(executor, new StoreActionHandler(5, appSettings, databaseFile));
            CloudTaskCallback settingsCallback = new CloudTaskCallback(settingsFragment, 2);
            task.d(TaskExecutors.MAIN_THREAD, settingsCallback);
            failureCallback = new CloudTaskCallback(settingsFragment, 3);
        }
        // Registered after either branch, so both upload and download report failure to the
        // fragment on the main thread.
        task.c(TaskExecutors.MAIN_THREAD, failureCallback);

    }

    /**
     * Start Google Sign in and initialise Google Drive sync or backup
     *
     * @param backupSettingsFragment Fragment Object
     * @param uploadMode             Upload to drive or Download to local
     */
    public final void startGoogleSignIn(BackupSettingsFragment backupSettingsFragment,
                                        boolean uploadMode) {
        // Kept on the activity because the sign-in result arrives later in onActivityResult, which
        // needs both values.
        this.settingsViewModel = backupSettingsFragment;
        this.uploadMode = uploadMode;

        //Backup Drive
        Scope scopeDrive = new Scope("https://www.googleapis.com/auth/drive.appdata");

        GoogleSignInOptions GSIOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(GSIOptions);

        // Starts from the default options and copies all its other settings, so the new options
        // differ only in the scope set: the e-mail scope and the drive.appdata scope, matching the
        // one the Drive credential uses in syncDataWithDrive. The builder drops games_lite when
        // games is present and adds openid when an ID token is requested.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GSIOptions)
                .requestEmail()
                .requestScopes(scopeDrive)
                .build();
        b6.SignInClient signInClient = new b6.SignInClient(this, signInOptions);

        // Pick the sign-in intent matching the client's sign-in mode
        int signInMode = signInClient.signInMode();
        // Shifts the mode to a zero-based index. For example, mode 3 gives 2 and the
        // APPAUTH_SIGN_IN action. Mode 4 gives 3 and the plain intent. Any other non-zero mode
        // gets the NO_IMPL action.
        int modeIndex = signInMode - 1;
        if (signInMode == 0) {
            // throw null raises a NullPointerException, so mode 0 never reaches the intent choice.
            throw null;
        }
        GoogleSignInOptions clientOptions = signInClient.options;
        Context context = signInClient.context;
        Intent intent;
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                c6.SignInIntents.logger.d("getNoImplementationSignInIntent()");
                intent = c6.SignInIntents.getSignInIntent(context, clientOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = c6.SignInIntents.getSignInIntent(context, clientOptions);
            }
        } else {
            c6.SignInIntents.logger.d("getFallbackSignInIntent()");
            intent = c6.SignInIntents.getSignInIntent(context, clientOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }

        // 1010 is the code onActivityResult checks; results with other codes only reach super.
        startActivityForResult(intent, 1010);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        t task;
        if (requestCode == 1010) {
            Status status = Status.RESULT_INTERNAL_ERROR;
            GoogleSignInResult signInResult;
            // A null intent yields a result with no account and the default internal-error status.
            if (intent == null) {
                signInResult = new GoogleSignInResult((GoogleSignInAccount) null, status);
            } else {
                Status status2 = (Status) intent.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (googleSignInAccount == null) {
                    // With no account, the status extra is used when present; otherwise the internal error stays.
                    if (status2 != null) {
                        status = status2;
                    }
                    signInResult = new GoogleSignInResult((GoogleSignInAccount) null, status);
                } else {
                    // When an account is present the result counts as success, whatever status
                    // extra came with it.
                    signInResult = new GoogleSignInResult(googleSignInAccount, Status.RESULT_SUCCESS);
                }
            }

            Status intentStatus = signInResult.getStatus();

            GoogleSignInAccount account;
            // The task fails with an exception built from the status unless the status check
            // passes and an account exists. task.i then throws it as ApiException, and the catch
            // turns that into a sign-in failure message.
            if (!intentStatus.isSuccess() || (account = signInResult.getSignInAccount()) == null) {
                task = new t(Tasks.forException(new ApiException(intentStatus)));
            } else {
                task = new t(Tasks.forResult(account));
            }
            try {
                // On success the account goes straight into the Drive sync with the direction
                // stored by startGoogleSignIn.
                syncDataWithDrive((GoogleSignInAccount) task.i(ApiException.class));

            } catch (ApiException e) {
                // A failed sign-in is logged and a sign-in failed message is shown on the
                // requesting fragment's root view; no sync starts.
                BackupSettingsFragment backupSettingsFragment = this.settingsViewModel;
                AppLogger.logException(e);
                fa_2.A(backupSettingsFragment.requireContext(), backupSettingsFragment.rootView, backupSettingsFragment
                        .getString(R.string.message_google_sign_in_failed));
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen_view event under the settings_controller name on every resume.
        getAnalytics().a(yf0.m("screen_name", "settings_controller", "screen_class", "SettingsController"), "screen_view");
    }
}
