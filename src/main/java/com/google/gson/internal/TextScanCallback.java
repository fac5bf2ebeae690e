package com.google.gson.internal;

/**
 * The text scanner's result callback: activity is the editor activity whose scanner text receives
 * the recognised text.
 */
public final class TextScanCallback {

    public final Object activity;

    public TextScanCallback(Object activity) {
        this.activity = activity;
    }
}
