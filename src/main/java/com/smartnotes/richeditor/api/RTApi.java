package com.smartnotes.richeditor.api;

import android.content.Context;

/** Bundles what the rich text editor needs from the app: a context, the proxy and the media factory. */
public class RTApi {

    public final Context context;
    public final RTProxyImpl proxy;
    public final RTMediaFactoryImpl mediaFactory;

    public RTApi(Context context, RTProxyImpl proxy, RTMediaFactoryImpl mediaFactory) {
        this.context = context;
        this.proxy = proxy;
        this.mediaFactory = mediaFactory;
    }
}
