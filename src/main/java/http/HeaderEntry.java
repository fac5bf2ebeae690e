package http;

import org.apache.http.Header;

/** An HTTP header: its name and value. */
public interface HeaderEntry extends Header {
}
