/*
 * Decides where the app starts. If the onboarded preference is set, it forwards to the dashboard
 * with any launch extras and finishes. Otherwise it installs a splash screen and builds a pager of
 * onboarding steps with previous and next buttons. The click listeners receive this activity, and
 * relativeItem lets them work out target pages from the current one. A page-change listener
 * relabels the next button whenever the selected page changes.
 */
package com.brilarix.smartnotes.ui.onboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;

import d.i.h.SplashScreenImpl;
import d.i.h.SplashScreenImpl31;

import app.core.shared.ui.BaseActivity;
import app.core.shared.ui.SplashExitListener;
import app.core.shared.ui.onboarding.NextStepClickListener;
import app.core.shared.ui.onboarding.OnboardingPagerAdapter;
import app.core.shared.ui.onboarding.PreviousStepClickListener;
import app.core.util.BundleUtils;

public class OnboardingController extends BaseActivity {
  public ViewPager viewPager;
  public Button previousButton;
  public Button nextButton;

  /** Returns the index of the page that is {@code step} pages away from the current one. */
  public final int relativeItem(int step) {
    // No bounds check is done: from page 2, a step of -1 gives 1, but from page 0 it gives -1, so
    // callers must handle out-of-range results.
    return viewPager.getCurrentItem() + step;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    // The default of false means a first launch, with the key never written, always shows
    // onboarding.
    if (prefs.getBoolean("onboarded", false)) {
      final Intent intent = new Intent(this, DashboardController.class);
      // Extras are copied only when BundleUtils reports the bundle as non-empty, so the dashboard
      // receives whatever the launcher was given.
      if (BundleUtils.isNotEmpty(getIntent().getExtras())) {
        intent.putExtras(getIntent().getExtras());
      }
      startActivity(intent);
      // Finishing removes this activity from the back stack, and the return skips all view setup,
      // so the fields stay null on this path.
      finish();
      return;
    }

    // API 31+ (or the API 30 preview) uses its own implementation
    SplashScreenImpl mSplashScreen = null;
    // S and above get the 31 variant, as does R when PREVIEW_SDK_INT is above 0; every other build
    // gets the base implementation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      mSplashScreen = new SplashScreenImpl31(this);
    } else {
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
        if (Build.VERSION.PREVIEW_SDK_INT > 0) {
          mSplashScreen = new SplashScreenImpl31(this);
        } else {
          mSplashScreen = new SplashScreenImpl(this);
        }
      } else {
        mSplashScreen = new SplashScreenImpl(this);
      }
    }
    mSplashScreen.install();
    SplashExitListener listener = new SplashExitListener(this);

    mSplashScreen.setOnExitAnimationListener(listener);

    setContentView(R.layout.activity_onboarding);

    viewPager = findViewById(R.id.viewPager);
    final OnboardingPagerAdapter pagerAdapter = new OnboardingPagerAdapter(z(), this);
    viewPager.setAdapter(pagerAdapter);
    // Keeps one page on each side of the current one alive.
    viewPager.setOffscreenPageLimit(1);
    previousButton = findViewById(R.id.btn_previous_step);
    nextButton = findViewById(R.id.btn_next_step);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        // The last page turns the next button into a finish button
        if (position == 4) {
          nextButton.setText(getString(R.string.finish));
        } else {
          // Every position other than 4, including swiping back from it, restores the next label.
          nextButton.setText(getString(R.string.next));
        }
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    // The listeners are attached last because they can read viewPager and the buttons assigned
    // above.
    nextButton.setOnClickListener(new NextStepClickListener(this));
    previousButton.setOnClickListener(new PreviousStepClickListener(this));
  }
}
