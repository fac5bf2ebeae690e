/*
 * Feeds PurchaseController's ViewPager four slider pages. c() is fixed at 4, and k(i) creates a
 * new PurchaseSlideFragment carrying i as "pager_index", which the fragment uses to index the
 * static animation and title arrays.
 */
package com.brilarix.smartnotes.ui.purchase;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x0_2;

public final class PurchasePagerAdapter extends x0_2 {
    public PurchasePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int c() {
        return 4;
    }

    @Override
    public final Fragment k(int i) {
        Fragment purchaseSlideFragment = new PurchaseController.PurchaseSlideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pager_index", i);
        purchaseSlideFragment.setArguments(bundle);
        return purchaseSlideFragment;
    }
}
