package app.core.shared.ui.onboarding;

import android.view.View;

import com.brilarix.smartnotes.ui.onboard.OnboardingController;

/** The previous button: moves one page back; on the first page it does nothing. */
public final class PreviousStepClickListener implements View.OnClickListener {
    public final OnboardingController controller;

    public PreviousStepClickListener(OnboardingController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        int previous = controller.relativeItem(-1);
        if (previous >= 0) {
            controller.viewPager.setCurrentItem(previous, true);
        }
    }
}
