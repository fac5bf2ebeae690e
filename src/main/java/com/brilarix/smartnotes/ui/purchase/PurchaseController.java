/*
 * Runs the premium upgrade screen. onCreate connects the view model's three streams to
 * PurchaseObserver instances, fills the product list, and sets up a four-page slider that a Timer
 * advances. It also ties the application's billing lifecycle to this activity. continuePurchase
 * takes one fixed product from the view model's product map, checks it, and builds launch
 * parameters. It then hands them to the event queue that onCreate registered PurchaseObserver 0
 * on. onDestroy closes the billing client connection when billingClient.a() returns true. The
 * static arrays that PurchaseSlideFragment reads are filled in onCreate, so they must be set
 * before the pager builds any page.
 */
package com.brilarix.smartnotes.ui.purchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.d_2;
import androidx.activity.result.j_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.play_billing.q2_2;
import com.google.android.material.textview.MaterialTextView;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.widget.pageindicator.PageIndicatorView;

import app.helpers.fa_2;
import app.helpers.ha_2;

import e9.m_2;
import e9.v_2;

import app.notes.list.ThemedActivity;

import j3.e_2;
import j3.f_2;
import j3.i_2;
import j3.o_2;

import app.service.internal.TaskHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

import l2.l_2;

import app.purchase.PurchaseAdapter;
import app.purchase.PurchaseObserver;
import app.purchase.PurchaseViewModel;
import app.purchase.DelayedTask;

import app.ui2.ClickDispatcher;
import pager.PageChangeListener;

public class PurchaseController extends ThemedActivity {
    /**
     * Obtained in onCreate; holds the product map read by continuePurchase and the event queue it
     * posts to.
     */
    public PurchaseViewModel viewModel;

    public PurchaseAdapter skuAdapter;

    /**
     * Taken from the application, not created here; onDestroy closes the client it holds.
     */
    public BillingClientLifecycle billingLifecycle;

    public ViewPager viewPager;

    public PurchasePagerAdapter pagerAdapter;

    public PageIndicatorView pageIndicator;

    /**
     * Static so the static nested PurchaseSlideFragment can read it; indexed by pager position 0
     * to 3, matching PurchasePagerAdapter's count of 4.
     */
    public static int[] sliderAnimations;

    /**
     * Indexed the same way as sliderAnimations, so the purchaseList array needs at least four
     * entries or page 3 throws ArrayIndexOutOfBoundsException.
     */
    public static String[] sliderTitles;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before setContentView so the layout is inflated under whatever theme it applies.
        applyTheme();
        setContentView(R.layout.activity_purchase);

        findViewById(R.id.duo_view_footer_text).setOnClickListener(new ClickDispatcher(10, this));

        viewModel = (PurchaseViewModel) new zd.a_2(this).q(PurchaseViewModel.class);
        billingLifecycle = getNoteApplication().getBillingClientLifecycle();
        // Registering as an observer lets the billing lifecycle receive this activity's lifecycle
        // events from here on.
        getLifecycle().addObserver(billingLifecycle);

        // Buy button click handler
        viewModel.eventQueue.e(this, new PurchaseObserver(this, 0));

        // SkuDetails for all known SKUs.
        viewModel.skuState.e(this, new PurchaseObserver(this, 1));

        // Third subscription, using observer index 2; indexes 0 and 1 are taken by the two streams
        // above.
        viewModel.premiumState.e(this, new PurchaseObserver(this, 2));

        RecyclerView skuRecyclerView = findViewById(R.id.skuRecyclerview);
        skuAdapter = new PurchaseAdapter();
        skuRecyclerView.setAdapter(skuAdapter);
        fa_2.x(skuRecyclerView, this);


        // Order is page order: slide 0 uses the first animation and title 0.
        sliderAnimations = new int[]{R.raw.pepapp_no_ads, R.raw.security, R.raw.scanner_animate, R.raw.upgrade_premium};

        sliderTitles = getResources().getStringArray(R.array.purchaseList);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Blaze Upgrade");
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.OpenSansTextAppearance);
        toolbar.dismissPopupMenus();

        // requireNonNull throws if no action bar was installed, which setSupportActionBar just
        // did.
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = findViewById(R.id.pager);
        pageIndicator = findViewById(R.id.pageIndicatorView);
        pageIndicator.setViewPager(viewPager);

        // The pager adapter, which provides the pages to the view pager widget.
        pagerAdapter = new PurchasePagerAdapter(getSupportFragmentManager());
        // true asks for reverse drawing order, so pages are drawn last-to-first while the
        // transformer animates them.
        viewPager.setPageTransformer(true, new TaskHelper(14, 0));
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 3));

        Timer timer = new Timer();
        // The task runs on the Timer's own thread, first after 500 ms and then every 3000 ms.
        timer.schedule(new DelayedTask(0, this), 500, 3000);
    }

    /**
     * Returns after logging when the product map has not arrived or lacks the
     * "note_app_blaze_32456789" key. Otherwise it validates and builds the launch parameters,
     * throwing on any rule break.
     */
    public void continuePurchase(View view) {
        i_2 productDetails = null;
        // d() can be null before any product map has been posted, so the lookup is guarded.
        if (viewModel.skuState.d() != null) {
            productDetails = (i_2) ((Map) viewModel.skuState.d()).get("note_app_blaze_32456789");
        }
        if (productDetails == null) {
            Log.e("Billing", "Could not find SkuDetails to make purchase.");
            return;
        }

        // Build the billing flow parameters for the selected product
        l_2 paramsBuilder = new l_2((g3.b_2) null);
        paramsBuilder.y = productDetails;
        // When productDetails.a() is null, z stays null and the check below throws
        // NullPointerException.
        if (productDetails.a() != null) {
            paramsBuilder.z = productDetails.a().b;
        }
        if (paramsBuilder.y == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (paramsBuilder.z == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        // The list is built from the single params object made above, so the checks that follow
        // see that entry first.
        v_2 productList = m_2.s(new e_2(paramsBuilder));
        ArrayList paramsList = new ArrayList<>(productList);
        boolean hasParams = !paramsList.isEmpty();
        if (!hasParams) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        e_2 firstParams = (e_2) paramsList.get(0);
        // Index 0 is the reference entry; each later entry must share its product type unless it
        // is "play_pass_subs".
        for (int index = 0; index < paramsList.size(); index++) {
            e_2 params = (e_2) paramsList.get(index);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (index != 0) {
                i_2 details = params.a;
                if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        // The first entry's packageName, or an empty string when the key is absent, is the value
        // every entry must match, unless either side is "play_pass_subs".
        String packageName = firstParams.a.b.optString("packageName");
        for (e_2 params : (ArrayList<e_2>) paramsList) {
            if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                    && !packageName.equals(params.a.b.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        f_2 flowParams = new f_2();
        // True when the first entry carries a non-empty package name, for example "com.example"
        // gives true and a missing key gives false.
        flowParams.a = hasParams && !((e_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        // Both checks receive null, which TextUtils.isEmpty treats as empty, so hasOldPurchase is
        // 0, hasExternalTransaction is false, and the exception below does not fire.
        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (hasOldPurchase != 0 && hasExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // Every field of the update parameters is left at null or zero.
        j_2 updateParams = new j_2((d_2) null);
        updateParams.A = null;
        updateParams.y = 0;
        updateParams.z = 0;
        updateParams.B = null;
        flowParams.d = updateParams;
        flowParams.f = new ArrayList<>();
        flowParams.g = false;
        flowParams.e = q2_2.y(paramsList);
        // The built parameters go to the queue; nothing here starts the flow directly.
        viewModel.eventQueue.i(flowParams.build());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up pops one fragment back-stack entry and consumes the event. With an empty back stack
        // it finishes the activity and still falls through to super.
        if (menuItem.getItemId() == android.R.id.home) {
            int backStack = getSupportFragmentManager().getBackStackEntryCount();
            if (backStack >= 1) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.popBackStack();
                return true;
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingClientLifecycle billingClientLifecycle = this.billingLifecycle;
        Log.d("BillingClientLifecycle", "ON_DESTROY");
        // The teardown runs only when a() returns true; otherwise destroy does nothing beyond
        // super.
        if (billingClientLifecycle.billingClient.a()) {
            Log.d("BillingClientLifecycle", "BillingClient can only be used once -- closing connection");
            // Close the billing client connection
            j3.b_2 billingClientImpl = billingClientLifecycle.billingClient;
            billingClientImpl.f.r(ha_2.w(12));
            try {
                billingClientImpl.d.m();
                if (billingClientImpl.h != null) {
                    o_2 billingServiceConnection = billingClientImpl.h;
                    // Both fields change together under the lock held on q, so a reader
                    // synchronized on q never sees one updated without the other.
                    synchronized (billingServiceConnection.q) {
                        billingServiceConnection.z = null;
                        billingServiceConnection.y = true;
                    }
                }
                // Unbinding needs both h and g; h is cleared right after, so a repeated teardown
                // skips the unbind.
                if (billingClientImpl.h != null && billingClientImpl.g != null) {
                    com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Unbinding from service.");
                    billingClientImpl.e.unbindService(billingClientImpl.h);
                    billingClientImpl.h = null;
                }
                billingClientImpl.g = null;
                ExecutorService executorService = billingClientImpl.t;
                if (executorService != null) {
                    // shutdownNow interrupts running work and drops queued tasks; the field is
                    // then cleared.
                    executorService.shutdownNow();
                    billingClientImpl.t = null;
                }
            } catch (Exception e) {
                // Any failure is logged and swallowed, so onDestroy never throws from here.
                com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // Set in finally, so the client ends in state 3 even if a step above threw.
                billingClientImpl.a = 3;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen_view event with this screen's name and class on every resume, not only the
        // first.
        getAnalytics().a(yf0.m("screen_name", "purchase_controller", "screen_class", "PurchaseController"), "screen_view");
    }

    /**
     * Builds one slider page from its "pager_index" argument. requireArguments throws if no bundle
     * was set. The static arrays must already be filled by PurchaseController.onCreate, or
     * indexing them throws NullPointerException.
     */
    public static class PurchaseSlideFragment extends Fragment {
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            int mPageNo = requireArguments().getInt("pager_index");

            ViewGroup viewGroup2 = (ViewGroup) layoutInflater.inflate(R.layout.fragment_screen_slide_page, viewGroup, false);
            ((LottieAnimationView) viewGroup2.findViewById(R.id.animatedView)).setAnimation(sliderAnimations[mPageNo]);
            ((MaterialTextView) viewGroup2.findViewById(R.id.pagerText)).setText(sliderTitles[mPageNo]);
            return viewGroup2;
        }

    }
}
