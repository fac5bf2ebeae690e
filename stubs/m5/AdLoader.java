// Stand-in for the AdMob search ads loader (play-services-ads is not served); no ad ever loads.
package m5;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Loads a search ads page into a WebView: the page address is the base url plus the request's
 * parameters. Here the ad response never arrives, so its future fails with "no fill".
 */
public final class AdLoader {

    /** The query parameters of the ads request. */
    public static final class RequestParams {
        public final String query;
        public final String pubId;
        public final String mappver;
        public final Map<String, String> extras;

        public RequestParams(String query, String pubId, String mappver, Map<String, String> extras) {
            this.query = query;
            this.pubId = pubId;
            this.mappver = mappver;
            this.extras = extras;
        }
    }

    /** The ads server's answer; b gives the ad data to add to the request. */
    public static final class AdResponse {
        public final AdSignals b;

        public AdResponse(AdSignals b) {
            this.b = b;
        }
    }

    /** Gives the ad data for a context. */
    public interface AdSignals {
        Object e(Context context);
    }

    public final Context context;
    public final WebView webView;
    public final RequestParams requestParams;
    public final Future<AdResponse> adResponseFuture;
    public AdResponse adResponse;
    private final String baseUrl;

    public AdLoader(Context context, WebView webView, RequestParams requestParams, String baseUrl) {
        this.context = context;
        this.webView = webView;
        this.requestParams = requestParams;
        this.baseUrl = baseUrl;
        FutureTask<AdResponse> noFill = new FutureTask<>(new Callable<AdResponse>() {
            @Override
            public AdResponse call() {
                throw new IllegalStateException("no fill");
            }
        });
        noFill.run();
        this.adResponseFuture = noFill;
    }

    public String baseUrl() {
        return baseUrl;
    }
}
