/*
 * Shows a list of theme colors and, for users without premium, a native ad in R.id.my_template
 * above it. onViewCreated first sets up the ad when the container exists. It then finds the saved
 * theme color in the default color array and passes that index to ThemeAdapter with the primary
 * and accent color arrays and the names, using this fragment as the selection listener. onResume
 * resets the toolbar title and redraws the list so it reflects any change made while the screen
 * was away.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils2;

import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.di_2;
import com.brilarix.smartnotes.R;

import app.helpers.SnackbarUiHelper;

import n5.b0_2;
import n5.e0_2;
import n5.j_2;
import n5.m2_2;
import n5.n2_2;
import n5.o_2;

import p5.d0_2;

import v8.s1_2;

import app.actions.ThemePrefs;

import app.notes.list.TemplateAdBinder;

import app.themes.ThemeAdapter;
import app.themes.ThemeSelectionListener;

public class ThemeFragment extends Fragment implements Preference.OnPreferenceClickListener, ThemeSelectionListener {

    public static final int ZERO = 0;

    /**
     * Null until onViewCreated runs, and onResume checks for that before using it.
     */
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((Toolbar) requireActivity().findViewById(R.id.toolbar)).setTitle(getString(R.string.theme));
        return inflater.inflate(R.layout.fragment_theme, container, false);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        Toolbar toolbar = (Toolbar) requireActivity().findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.theme));
        // Refreshes the adapter on resume, but only once onViewCreated has created the list. Before that,
        // recyclerView is still null.
        if ((recyclerView != null) && (recyclerView.getAdapter() != null)) {
            // Rebinds every row so the highlighted theme matches the current stored color.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Native ad, shown only to users without premium
        ViewGroup nativeAdContainer = view.findViewById(R.id.my_template);
        // The ad is only built when the premium check fails and the layout actually contains the
        // ad container.
        if (!ThemePrefs.getInstance(requireContext()).isPremium(requireContext())) {
            if (nativeAdContainer != null) {
                Context context = requireContext();
                yb.e_2 clientFactory = o_2.f.b;
                bl adapterCreator = new bl();
                e0_2 loaderBuilder = (e0_2) new j_2(clientFactory, context, "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(context, false);
                // TemplateAdBinder receives nativeAdContainer and is wrapped into the listener
                // attached below, before the loader is built.
                TemplateAdBinder adBinder = new TemplateAdBinder(nativeAdContainer, 1);
                try {
                    loaderBuilder.o1(new di_2(1, adBinder));
                } catch (RemoteException e) {
                    d0_2.k("Failed to add google native ad listener", e);
                }
                g5.d_2 adLoader;
                try {
                    // If building the loader throws RemoteException, a loader made from new n2_2
                    // and m2_2 objects takes its place, so adLoader is always set before the
                    // request is made.
                    b0_2 loader = loaderBuilder.b();
                    adLoader = new g5.d_2(context, loader);
                } catch (RemoteException e) {
                    d0_2.h("Failed to build AdLoader.", e);
                    n2_2 emptyLoader = new n2_2();
                    m2_2 fallbackLoader = new m2_2(emptyLoader);
                    adLoader = new g5.d_2(context, fallbackLoader);
                }
                s1_2 requestBuilder = new s1_2(20);
                adLoader.a(new g5.e_2(requestBuilder));
            }
        }


        // The saved theme color is read through the application context. Its position in
        // default_color_choice_values becomes the selected index given to the adapter.
        int initColor = ThemePrefs.getInstance(requireActivity().getApplicationContext()).getThemeColor(requireContext());
        int[] themeValues = getResources().getIntArray(R.array.default_color_choice_values);
        int currentThemeIndex = CommonUtils2.indexOfInt(initColor, themeValues);
        int[] themeAccentValues = getResources().getIntArray(R.array.secondary_color_choice_values);
        String[] themeNames = getResources().getStringArray(R.array.default_theme_names);
        recyclerView = view.findViewById(R.id.recycler_themes);
        // Vertical and not reversed, so themes appear in array order from the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        ThemeAdapter adapter = new ThemeAdapter(themeValues, themeAccentValues,  themeNames, currentThemeIndex, this);
        recyclerView.setAdapter(adapter);
        // Same edge effect helper SettingsFragment applies to its own list.
        SnackbarUiHelper.applyRecyclerEdgeEffect(recyclerView, requireActivity());
    }

    @Override
    public final boolean onPreferenceClick(@NonNull Preference preference) {
        // Returns false, so any preference click routed here is left unconsumed.
        return false;
    }
}
