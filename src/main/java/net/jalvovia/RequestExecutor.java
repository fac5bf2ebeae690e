/*
 * Single-method interface that runs a request against a host with a context and returns the
 * response.
 */
package net.jalvovia;

public interface RequestExecutor {
   org.apache.http.HttpResponse execute(org.apache.http.HttpHost host, org.apache.http.HttpRequest request, qi.d_2 context);
}
