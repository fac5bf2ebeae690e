package com.brilarix.smartnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.actions.ThemePrefs;
import app.themes.ThemeAdapter;

import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.notetag.TagsController;
import com.brilarix.smartnotes.ui.purchase.PurchaseController;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The premium screen, a purchase through the billing stand-in, and the free version's ads (issue 12). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the billing stand-in's background answers reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private boolean premium() {
        return ThemePrefs.getInstance(app).isPremium(app);
    }

    private <T extends android.app.Activity> T openFromDrawer(int position, Class<T> type) {
        DashboardController dashboard = Robolectric.buildActivity(DashboardController.class).setup().get();
        dashboard.onOptionClicked(position, null);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void premiumScreenShowsSlidesAndProductsAndABuyEndsUnpaid() throws Exception {
        PurchaseController screen = openFromDrawer(7, PurchaseController.class);
        settle();
        assertEquals(4, screen.pagerAdapter.getCount());
        assertEquals(1, screen.skuAdapter.items.size());
        screen.findViewById(R.id.duo_view_footer_text).performClick();
        settle();
        assertFalse(premium());
        assertTrue(screen.findViewById(R.id.duo_view_footer_text).isEnabled());
    }

    @Test
    public void aReportedPurchaseSetsPremiumAndUnlocksThePremiumThemes() throws Exception {
        PurchaseController screen = openFromDrawer(7, PurchaseController.class);
        settle();
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        update.putExtra("RESPONSE_CODE", 0);
        update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(
                "{\"orderId\":\"GPA.1\",\"packageName\":\"" + app.getPackageName() + "\","
                        + "\"productId\":\"note_app_blaze_32456789\",\"purchaseTime\":1,\"purchaseState\":0,"
                        + "\"purchaseToken\":\"token-1\",\"acknowledged\":true}")));
        update.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("sig")));
        app.sendBroadcast(update);
        settle();
        assertTrue(premium());
        assertFalse(screen.findViewById(R.id.duo_view_footer_text).isEnabled());

        new ThemeAdapter(new int[20], new int[20], new String[20], 0, null)
                .onCreateViewHolder(new android.widget.FrameLayout(app), 0);
        for (boolean locked : ThemeAdapter.lockedThemes) {
            assertFalse(locked);
        }
    }

    @Test
    public void aScreenThatLoadsAnAdShowsNoneAndCarriesOn() throws Exception {
        TagsController tags = openFromDrawer(6, TagsController.class);
        settle();
        View ad = tags.findViewById(R.id.my_template);
        assertTrue(ad == null || !ad.isShown());
        assertTrue(tags.findViewById(R.id.toolbar).isShown());
        assertFalse(tags.isFinishing());
    }
}
