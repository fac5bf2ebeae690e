package app.core.shared.ui.onboarding;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.onboard.OnboardingController;

/**
 * The next button: moves one page on; on the last page it marks the user as onboarded and opens
 * the dashboard.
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
                .putBoolean("onboarded", true).apply();
        controller.startActivity(new Intent(controller, DashboardController.class));
        controller.finish();
    }
}
