package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.brilarix.smartnotes.ui.dashboard.DashboardController;

/**
 * Fragment under its shortened name. The real lifecycle calls reach the app's overrides of the
 * short names (H onCreate, I onCreateOptionsMenu, J onCreateView, U onViewCreated, Q onResume,
 * O onPause, K onDestroy, c onOptionsItemSelected).
 */
public class s_2 extends Fragment {

    /** The arguments, read by the app as a field. */
    public Bundle D;
    /** Whether the fragment is hidden. */
    public boolean W;
    /** Set by the app to ask for the options menu; passed on to setHasOptionsMenu. */
    public boolean a0;
    /** The "super was called" flag that the app's overrides set. */
    public boolean c0_3;
    /** The fragment's root view (getView), kept once the view is created. */
    public View e0_3;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        D = getArguments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D = getArguments();
        H(savedInstanceState);
        syncOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        I(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = J(inflater, container, savedInstanceState);
        syncOptionsMenu();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        e0_3 = view;
        U(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subclasses that override onViewCreated itself still get their root view here.
        e0_3 = getView();
        Q();
    }

    @Override
    public void onPause() {
        super.onPause();
        O();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        K();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return c(item);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        W = hidden;
    }

    private void syncOptionsMenu() {
        if (a0) {
            setHasOptionsMenu(true);
        }
    }

    /** onCreate. */
    public void H(Bundle savedInstanceState) {
    }

    /** onCreateOptionsMenu. */
    public void I(Menu menu, MenuInflater inflater) {
    }

    /** onCreateView. */
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroy. */
    public void K() {
    }

    /** onPause. */
    public void O() {
    }

    /** onResume. */
    public void Q() {
    }

    /** onViewCreated. */
    public void U(View view, Bundle savedInstanceState) {
    }

    /** onOptionsItemSelected. */
    public boolean c(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /** The hosting activity: the dashboard for the app's note list fragments. */
    public final DashboardController r() {
        return (DashboardController) getActivity();
    }
}
