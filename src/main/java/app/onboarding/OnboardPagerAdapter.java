/*
 * Supplies the five onboarding pages as OnboardPageFragment instances to a view pager.
 * instantiateItem, destroyItem and h queue fragment operations on one transaction that is opened
 * lazily, and b commits it. Each page is tagged with the container id and position, so a detached
 * page is re-attached by its tag instead of being rebuilt. Only the page passed to h may reach
 * RESUMED and show its menu, while every other page is capped at STARTED. The adapter keeps no
 * state of its own across saves.
 */
package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.onboard.OnboardController;

import pager.BasePagerAdapter;

public final class OnboardPagerAdapter extends BasePagerAdapter {
    /**
     * Every transaction runs on this manager, and destroyItem rejects fragments attached to any
     * other.
     */
    public final FragmentManager fragmentManager;
    /**
     * Null between commits; whichever method first needs it opens it, and b commits it and clears
     * it.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * The page most recently made primary by h, or null after that page is destroyed.
     */
    public Fragment currentPrimaryItem = null;
    // 1: pages other than the primary one are capped at STARTED via max lifecycle
    public final int behavior;
    /**
     * Used only to read the pages' string resources.
     */
    public final Context context;
    /**
     * Set while b commits, so a nested call to b during the commit skips committing.
     */
    public boolean executingTransaction;

    public OnboardPagerAdapter(FragmentManager fm, OnboardController onboardController) {
        this.fragmentManager = fm;
        // Fixed at 1, so the setUserVisibleHint branches below never run in this class.
        behavior = 1;
        context = onboardController;
    }

    @Override
    public final void j(ViewGroup container) {
        // Fragments are added to the container by its id, and page tags embed that id, so a
        // container without an id cannot host pages.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // For container id 7 and position 2 the tag is "android:switcher:7:2".
        String fragmentTag = "android:switcher:" + container.getId() + ":" + (long) position;
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment != null) {
            // re-attach the existing page (op 7)
            currentTransaction.attach(fragment);
        } else {
            String title;
            String description;
            int animationRes;
            // Positions 0 to 3 map to pages 1 to 4, and position 4 or any other value gets page 5.
            switch (position) {
                case 3:
                    title = context.getResources().getString(R.string.title_onboarding_4);
                    description = context.getResources().getString(R.string.description_onboarding_4);
                    animationRes = R.raw.voice_girl;
                    break;
                case 2:
                    title = context.getResources().getString(R.string.title_onboarding_3);
                    description = context.getResources().getString(R.string.description_onboarding_3);
                    animationRes = R.raw.scanner_animate;
                    break;
                case 1:
                    title = context.getResources().getString(R.string.title_onboarding_2);
                    description = context.getResources().getString(R.string.description_onboarding_2);
                    animationRes = R.raw.security;
                    break;
                case 0:
                    title = context.getResources().getString(R.string.title_onboarding_1);
                    description = context.getResources().getString(R.string.description_onboarding_1);
                    animationRes = R.raw.typing_office;
                    break;
                case 4:
                default:
                    title = context.getResources().getString(R.string.title_onboarding_5);
                    description = context.getResources().getString(R.string.description_onboarding_5);
                    animationRes = R.raw.lottie_messaging;
                    break;
            }
            // OnboardPageFragment reads these arguments in its own onCreate.
            fragment = new OnboardPageFragment();
            Bundle args = yf0.m("param1", title, "param2", description);
            args.putInt("param3", animationRes);
            fragment.setArguments(args);

            // Added under the same tag that findFragmentByTag looks up, so this page can be found
            // again after it is detached.
            currentTransaction.add(container.getId(), fragment,
                    "android:switcher:" + container.getId() + ":" + (long) position);
        }
        // A page that is not primary starts with its menu hidden and is held at STARTED until h
        // promotes it.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);

            if (behavior == 1) {
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                fragment.setUserVisibleHint(false);
            }
        }

        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Null when the fragment is not attached to any manager, which is allowed.
        FragmentManager attachedManager = fragment.getFragmentManager();
        if (attachedManager != null && attachedManager != fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // detach the page (op 6)
        currentTransaction.detach(fragment);
        // Cleared so that h does not demote a fragment that has been detached.
        if (fragment.equals(currentPrimaryItem)) {
            currentPrimaryItem = null;
        }
    }

    @Override
    public final void b() {
        // Runs the queued operations at once, without throwing if the activity state has already
        // been saved.
        if (currentTransaction != null) {
            if (!executingTransaction) {
                try {
                    executingTransaction = true;
                    currentTransaction.commitNowAllowingStateLoss();
                } finally {
                    executingTransaction = false;
                }
            }
            // Cleared so that the next operation opens a new transaction.
            currentTransaction = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The pager matches a page view to its fragment through the fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public final Parcelable saveState() {
        // Nothing is saved here; after recreation, instantiateItem finds existing pages again by
        // their tags in the fragment manager.
        return null;
    }

    @Override
    public final void h(Object object) {
        Fragment fragment = (Fragment) object;

        // Passing the current primary page again changes nothing.
        if (fragment != currentPrimaryItem) {
            // The old primary page loses its menu and drops back to STARTED.
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                if (behavior == 1) {
                    if (currentTransaction == null) {
                        currentTransaction = fragmentManager.beginTransaction();
                    }
                    currentTransaction.setMaxLifecycle(currentPrimaryItem, Lifecycle.State.STARTED);
                } else {
                    currentPrimaryItem.setUserVisibleHint(false);
                }
            }

            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (currentTransaction == null) {
                    currentTransaction = fragmentManager.beginTransaction();
                }
                // Only the new primary page may go on to RESUMED.
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public final int getCount() {
        // Matches positions 0 to 4 above; OnboardClickListener treats index count - 1 as the last
        // page.
        return 5;
    }

}
