/*
 * Lists the backup folders that sit beside the app's own backup folder in a RecyclerView, with a
 * StateView that shows an empty state when none are found. loadBackups scans the folder again on
 * each call, both from onViewCreated and, through ConfirmDialogListener, after a backup is
 * deleted. The adapter is given this fragment, and the state view's button is routed to a
 * ClickDispatcher holding this fragment.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils2;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.widget.stateviews.StateView;

import app.helpers.SnackbarUiHelper;

import app.ui2.ClickDispatcher;

import backuplist.BackupListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class ManageBackupFragment extends Fragment implements Preference.OnPreferenceClickListener {
    public RecyclerView backupList;
    public StateView stateView;
    public static final int DEFAULT_FLAG = 0;

    public ManageBackupFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set each time the view is created, which also happens when the back stack
        // returns to this fragment.
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.manage_backup));
        return inflater.inflate(R.layout.fragment_manage_backup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        backupList = view.findViewById(R.id.recycler_backup);
        stateView = view.findViewById(R.id.state_view);
        stateView.setOnStateButtonClicked(new ClickDispatcher(11, this));
        backupList.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        loadBackups();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void loadBackups() {
        String appName = getString(R.string.app_name);
        String backupPath = AppUtils2.getBackupDir(requireActivity(), appName);
        // The parent folder of the app's backup path holds every backup
        String directoryPath = backupPath.substring(0,
                backupPath.indexOf(appName.toLowerCase().replaceAll(" ", "_") + "/db/"));
        File backupDir = new File(directoryPath);
        if (backupDir.exists()) {
            ArrayList<File> backups = new ArrayList<>();
            // listFiles returns null when the path is not a readable directory, and requireNonNull
            // turns that into a NullPointerException; each entry, file or folder alike, becomes a
            // list item, in no guaranteed order.
            Collections.addAll(backups, Objects.requireNonNull(backupDir.listFiles()));
            backupList.setAdapter(new BackupListAdapter(backups, this));
            SnackbarUiHelper.applyRecyclerEdgeEffect(backupList, requireActivity());
            // An existing but empty folder and a missing folder both end in the same empty state.
            if (backups.size() == 0)
                stateView.showEmpty("Empty_Backup");
            else
                stateView.showContent();
        } else
            stateView.showEmpty("Empty_Backup");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only redraws the current list and does not rescan the folder, so new backups appear
        // only after loadBackups runs again.
        if (this.backupList != null && this.backupList.getAdapter() != null)
            this.backupList.getAdapter().notifyDataSetChanged();
    }
}
