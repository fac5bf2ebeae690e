package zh;

import java.net.InetAddress;
import java.util.Collection;

import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;

/**
 * An HTTP client's request settings, over Apache's {@link RequestConfig} (whose all-settings
 * constructor is not public), in RequestConfig's constructor order.
 */
public final class a_2 {
    public final RequestConfig config;

    @SuppressWarnings("unchecked")
    public a_2(boolean expectContinueEnabled, HttpHost proxy, InetAddress localAddress,
               boolean staleConnectionCheckEnabled, String cookieSpec, boolean redirectsEnabled,
               boolean relativeRedirectsAllowed, boolean circularRedirectsAllowed, int maxRedirects,
               boolean authenticationEnabled, Collection targetPreferredAuthSchemes,
               Collection proxyPreferredAuthSchemes, int connectionRequestTimeout, int connectTimeout,
               int socketTimeout, boolean contentCompressionEnabled) {
        config = RequestConfig.custom()
                .setExpectContinueEnabled(expectContinueEnabled)
                .setProxy(proxy)
                .setLocalAddress(localAddress)
                .setStaleConnectionCheckEnabled(staleConnectionCheckEnabled)
                .setCookieSpec(cookieSpec)
                .setRedirectsEnabled(redirectsEnabled)
                .setRelativeRedirectsAllowed(relativeRedirectsAllowed)
                .setCircularRedirectsAllowed(circularRedirectsAllowed)
                .setMaxRedirects(maxRedirects)
                .setAuthenticationEnabled(authenticationEnabled)
                .setTargetPreferredAuthSchemes(targetPreferredAuthSchemes)
                .setProxyPreferredAuthSchemes(proxyPreferredAuthSchemes)
                .setConnectionRequestTimeout(connectionRequestTimeout)
                .setConnectTimeout(connectTimeout)
                .setSocketTimeout(socketTimeout)
                .setContentCompressionEnabled(contentCompressionEnabled)
                .build();
    }
}
