/*
 * Drives the onboarding activity under Robolectric. The first test clicks next and previous,
 * checks the pager position, and reaches the last page where next reads finish. Clicking finish
 * stores the onboarded preference, starts the dashboard and closes onboarding. The second test
 * sets that preference first and checks that only creating the activity already forwards to the
 * dashboard with the launch extras.
 */
package com.brilarix.smartnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import app.notes.jobs.NoteRepository;

import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.onboard.OnboardingController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The onboarding pages and where a later start goes. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void nextAndPreviousMoveThroughThePagesAndTheLastOneOpensTheDashboard() {
        OnboardingController activity = Robolectric.buildActivity(OnboardingController.class).setup().get();
        activity.nextButton.performClick();
        activity.nextButton.performClick();
        // Runs queued main-thread work so the pager position is settled before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.previousButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.viewPager.getCurrentItem());

        // Three clicks move from page 1 to page 4, where next is labeled finish.
        for (int page = 1; page < 4; page++) {
            activity.nextButton.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(activity.getString(R.string.finish), activity.nextButton.getText().toString());
        // On that page the click finishes onboarding rather than moving the pager.
        activity.nextButton.performClick();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("onboarded", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardController.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The dashboard's first open adds the sample note.
        Robolectric.buildActivity(DashboardController.class, next).setup();
        assertEquals(activity.getString(R.string.init_title), NoteRepository.getInstance(activity).getNotes().get(0)
                .getNoteTitle());
    }

    @Test
    public void aLaterStartGoesStraightToTheDashboardWithTheLaunchExtras() {
        // commit writes the flag synchronously, so onCreate already sees it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("onboarded", true).commit();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), OnboardingController.class)
                .putExtra("note_id", 3);
        OnboardingController activity = Robolectric.buildActivity(OnboardingController.class, launch).create().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardController.class.getName(), next.getComponent().getClassName());
        // The -1 default tells a missing extra apart from the forwarded value 3.
        assertEquals(3, next.getIntExtra("note_id", -1));
        assertTrue(activity.isFinishing());
    }
}
