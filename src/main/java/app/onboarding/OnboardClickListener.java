/*
 * Handles taps on the onboarding screen's navigation buttons, where action 0 moves forward and any
 * other action moves back through the controller's view pager. Moving forward from the last page
 * logs a screen_view event, opens DashboardController, stores the onboarding preferences and
 * finishes the controller. Moving back from the first page only finishes the controller. Each tap
 * reads the pager's current item and its adapter count, so the adapter must already be set.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.onboard.OnboardController;

import prefs.PreferenceNames;

public final class OnboardClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardController controller;

    public OnboardClickListener(OnboardController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // on the last page, finish onboarding; otherwise go to the next page
                if (this.controller.viewPager.getCurrentItem() + 1 > this.controller.viewPager.getAdapter().getCount() - 1) {
                    // Taken when the current index is the last one: with 5 pages, index 4 gives 5
                    // > 4 and finishes, while index 3 gives 4 > 4 and advances.
                    Bundle param = yf0.m("screen_name", "onboard", "screen_class", "OnBoard");
                    controller.getAnalytics().logEvent(param, "screen_view");
                    controller.startActivity(new Intent(controller, DashboardController.class));
                    // The dashboard is started before these values are written, and apply stores
                    // them asynchronously.
                    SharedPreferences.Editor editor = controller.getSharedPreferences(PreferenceNames.getDefaultName(controller), Context.MODE_PRIVATE).edit();
                    editor.putBoolean("onboarded", true);
                    editor.putBoolean(controller.getString(R.string.assistance_key), true);
                    editor.putInt(controller.getString(R.string.theme_key), controller.getColor(R.color.md_indigo_700));
                    NoteApplication.isDebugFlagD = true;
                    editor.apply();
                    controller.finish();

                } else {
                    this.controller.viewPager.setCurrentItem(this.controller.viewPager.getCurrentItem() + 1, true);
                }
                break;
            // Any action other than 0 behaves as the back button.
            default:
                // on the first page, close; otherwise go to the previous page
                if (this.controller.viewPager.getCurrentItem() + 1 == 1)
                    this.controller.finish();
                else
                    this.controller.viewPager.setCurrentItem(this.controller.viewPager.getCurrentItem() - 1, true);
                break;
        }
    }
}
