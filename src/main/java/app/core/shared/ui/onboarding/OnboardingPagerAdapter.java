/*
 * Supplies the onboarding pager with a new page fragment for each position it asks for, packing
 * that page's title and description strings and its raw animation resource id into the fragment's
 * arguments. The pager asks getCount for the number of pages and getItem for each position it
 * needs to show.
 */
package app.core.shared.ui.onboarding;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.onboarding.OnboardPageFragment;

import com.brilarix.smartnotes.R;

/**
 * The five onboarding pages: a title, a description and an animation each, shown by
 * OnboardPageFragment from its "param1", "param2" and "param3" arguments.
 */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must agree with the switch in getItem: positions 0 to 3 each have a case and every other
     * position falls to the fifth page, so raising this without adding cases would repeat page
     * five.
     */
    public static final int PAGE_COUNT = 5;

    public final Context context;

    public OnboardingPagerAdapter(FragmentManager fm, Context context) {
        // With this behavior only the page on screen reaches the resumed state; neighbouring pages
        // the pager keeps alive stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        Resources res = context.getResources();
        String title;
        String description;
        int animationRes;
        // Position 4 takes the default branch, as would any position outside 0 to 4.
        switch (position) {
            case 0:
                title = res.getString(R.string.title_onboarding_1);
                description = res.getString(R.string.description_onboarding_1);
                animationRes = R.raw.typing_office;
                break;
            case 1:
                title = res.getString(R.string.title_onboarding_2);
                description = res.getString(R.string.description_onboarding_2);
                animationRes = R.raw.security;
                break;
            case 2:
                title = res.getString(R.string.title_onboarding_3);
                description = res.getString(R.string.description_onboarding_3);
                animationRes = R.raw.scanner_animate;
                break;
            case 3:
                title = res.getString(R.string.title_onboarding_4);
                description = res.getString(R.string.description_onboarding_4);
                animationRes = R.raw.voice_girl;
                break;
            default:
                title = res.getString(R.string.title_onboarding_5);
                description = res.getString(R.string.description_onboarding_5);
                animationRes = R.raw.lottie_messaging;
                break;
        }
        // These three keys must stay the same as the ones the page fragment reads back when it
        // builds its view.
        Bundle args = new Bundle();
        args.putString("param1", title);
        args.putString("param2", description);
        args.putInt("param3", animationRes);
        OnboardPageFragment fragment = new OnboardPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
