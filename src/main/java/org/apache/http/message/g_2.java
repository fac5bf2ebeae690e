package org.apache.http.message;

import org.apache.http.ParseException;
import org.apache.http.util.CharArrayBuffer;

import http.HeaderEntry;

/** httpcore's BufferedHeader: a header kept as the raw "name: value" line it was read from. */
public class g_2 extends BufferedHeader implements HeaderEntry {
    public g_2(CharArrayBuffer buffer) throws ParseException {
        super(buffer);
    }
}
