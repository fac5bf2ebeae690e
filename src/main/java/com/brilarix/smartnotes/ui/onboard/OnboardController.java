/*
 * Shows the splash layout and, unless SessionHelper reports a logged-in or premium user, schedules
 * a TaskRunner on the main looper one second later. The runner receives this activity and the
 * private SharedPreferences file named by PreferenceNames for this context.
 */
package com.brilarix.smartnotes.ui.onboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.brilarix.smartnotes.R;

import helpers.SessionHelper;

import app.task.TaskRunner;

import app.notes.list.ThemedActivity;

import preferences.PreferenceNames;

import java.util.concurrent.TimeUnit;

public class OnboardController extends ThemedActivity {
    public ViewPager viewPager;
    public Button nextButton;
    public Button skipButton;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = getSharedPreferences(PreferenceNames.forContext(this), Context.MODE_PRIVATE);
        setContentView(R.layout.splash);
        // Returning here leaves the splash layout on screen with nothing scheduled.
        if (SessionHelper.isLoggedIn() || SessionHelper.isPremium()) {
            return;
        }
        // TimeUnit converts the one-second delay to 1000 ms for postDelayed.
        new Handler(getMainLooper()).postDelayed(new TaskRunner(27, this, pref), TimeUnit.SECONDS.toMillis(1));
    }
}
