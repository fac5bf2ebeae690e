// Stand-in for a helper the ads SDK code leans on (bundles, messages, descriptors).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.common.FieldDescriptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Small helpers: two-pair bundles, "text" + number messages, encoder field descriptors. */
public final class yf0 {

    private yf0() {
    }

    /** A bundle of two string pairs, as analytics events take them. */
    public static Bundle m(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /** The text followed by the number. */
    public static String q(String text, int number) {
        return text + number;
    }

    /** The check before building a task description; there is nothing to prepare. */
    public static void s() {
    }

    /** Takes a value that the caller reads for its side effects only; nothing is done with it. */
    public static void A(Object value) {
    }

    /** Ends the current field with its tag and starts the next field of the given name. */
    public static FieldDescriptor r(lm0 tag, FieldDescriptor current, String nextName) {
        u(tag, current);
        return new FieldDescriptor(nextName, Collections.<Class<?>, Object>emptyMap());
    }

    /** The field with its tag attached. */
    public static FieldDescriptor u(lm0 tag, FieldDescriptor current) {
        Map<Class<?>, Object> properties = new HashMap<>(current.properties);
        properties.put(lm0.class, tag.m());
        return new FieldDescriptor(current.name, Collections.unmodifiableMap(properties));
    }
}
