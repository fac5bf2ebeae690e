package l1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.list.ThemedActivity;

/**
 * PreferenceFragmentCompat under its shortened name. The real lifecycle calls reach the shortened
 * hooks the settings screens override: H onCreate, J onCreateView, U onViewCreated, I
 * onCreateOptionsMenu, Q onResume, K onDestroy; q0 is onCreatePreferences.
 */
public abstract class s_2 extends PreferenceFragmentCompat {

    /** The preference list (getListView), set once the view is created. */
    public RecyclerView w0;
    /** The fragment's root view, set once the view is created. */
    public View e0_3;
    /** Set by hooks that finish without calling the base; the real calls are made here. */
    public boolean c0_3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        H(savedInstanceState);
    }

    public void H(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container, savedInstanceState);
    }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        w0 = getListView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e0_3 = view;
        U(view, savedInstanceState);
    }

    public void U(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        I(menu, inflater);
    }

    public void I(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        Q();
    }

    public void Q() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        K();
    }

    public void K() {
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        q0(rootKey);
    }

    public abstract void q0(String rootKey);

    /** setPreferencesFromResource. */
    public final void r0(int preferencesResId, String rootKey) {
        setPreferencesFromResource(preferencesResId, rootKey);
    }

    /** findPreference. */
    public final Preference p0(CharSequence key) {
        return findPreference(key);
    }

    public final FragmentActivity d0() {
        return requireActivity();
    }

    public final Context f0() {
        return requireContext();
    }

    public final Context q() {
        return getContext();
    }

    public final Resources v() {
        return getResources();
    }

    public final String z(int resId) {
        return getString(resId);
    }

    /** The hosting screen, which is always one of the app's themed activities. */
    public final ThemedActivity x() {
        return (ThemedActivity) requireActivity();
    }
}
