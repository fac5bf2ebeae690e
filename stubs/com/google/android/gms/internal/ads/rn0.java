// Stand-in for a helper the ads SDK code leans on (a script runner).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

/** Runs a javascript: url in the web view. */
public final class rn0 implements Runnable {
    public final WebView webView;
    public final String script;

    public rn0(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        webView.loadUrl(script);
    }
}
