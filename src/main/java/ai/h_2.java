package ai;

import org.apache.http.client.methods.HttpUriRequest;

/** Apache HttpClient's HttpUriRequest under its shortened name. */
public interface h_2 extends HttpUriRequest {
}
