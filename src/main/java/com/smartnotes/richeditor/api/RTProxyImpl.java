package com.smartnotes.richeditor.api;

import android.app.Activity;
import android.content.Intent;

/** The rich text editor's link to the activity that hosts it: starts its activities. */
public class RTProxyImpl {

    public final Activity activity;

    public RTProxyImpl(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
