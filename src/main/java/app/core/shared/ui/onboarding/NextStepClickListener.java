package app.core.shared.ui.onboarding;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.onboard.OnboardingController;

/**
 * The next button: moves one page on; on the last page it marks the user as onboarded, turns the
 * assistant on, sets the default theme and opens the dashboard for its first open.
 */
public final class NextStepClickListener implements View.OnClickListener {
    public final OnboardingController controller;

    public NextStepClickListener(OnboardingController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        int next = controller.relativeItem(1);
        if (next < controller.viewPager.getAdapter().getCount()) {
            controller.viewPager.setCurrentItem(next, true);
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(controller).edit()
                .putBoolean("onboarded", true)
                .putBoolean(controller.getString(R.string.assistance_key), true)
                .putInt(controller.getString(R.string.theme_key), controller.getColor(R.color.md_indigo_700)).apply();
        // The dashboard's first open greets the user and adds the sample note.
        NoteApplication.isDebugFlagD = true;
        controller.startActivity(new Intent(controller, DashboardController.class));
        controller.finish();
    }
}
