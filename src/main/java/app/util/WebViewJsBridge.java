/*
 * Calls a method on the page's omidBridge object by loading a javascript: URL into a WebView; the
 * page does nothing when window.omidBridge is undefined. Arguments are rendered as text inside the
 * call.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ms0;
import com.google.android.gms.internal.ads.rn0;

public abstract class WebViewJsBridge {
    public static void invokeBridge(WebView bridgeWebView, String bridgeMethod, Object... args) {
        if(bridgeWebView == null) {
            ms0.a.booleanValue();
        }
        else {
            StringBuilder url = new StringBuilder(128);
            url.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            url.append(bridgeMethod);
            url.append("(");
            int argCount = args.length;
            if(argCount > 0) {
                int i = 0;
                while(i < argCount) {
                    Object arg = args[i];
                    // null becomes an empty string literal and other non-strings are appended
                    // unquoted through toString. Strings starting with { go in raw as object
                    // literals, and all other strings are wrapped in double quotes.
                    if(arg == null) {
                        url.append("\"\"");
                    }
                    else if(!(arg instanceof String)) {
                        url.append(arg);
                    }
                    else {
                        String text = arg.toString();
                        if(!text.startsWith("{")) {
                            url.append('\"');
                            url.append(text);
                            url.append('\"');
                        }
                        else {
                            url.append(text);
                        }
                    }

                    url.append(",");
                    ++i;
                }

                // Drops the comma after the last argument, so ("foreground", 3) ends as
                // ("foreground",3).
                url.setLength(url.length() - 1);
            }

            String script = url.append(")}").toString();
            // Run on the WebView's own thread when called from another one.
            Handler handler = bridgeWebView.getHandler();
            if(handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new rn0(bridgeWebView, script));
                return;
            }

            // Reached when the caller is already on the view's looper or when getHandler returns
            // null.
            bridgeWebView.loadUrl(script);
        }
    }
}
