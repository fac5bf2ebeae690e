package http;

import org.apache.http.RequestLine;

/** The first line of an HTTP request: method, uri and protocol version. */
public interface RequestLineInfo extends RequestLine {
}
