// Stand-in for Play Billing's ProxyBillingActivity (no store is served here).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity that would show the store's buy screen. No store exists here, so it closes at
 * once: the buy flow ends without a purchase.
 */
public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
