/*
 * Declares an HTTP client built on the Apache request and response types, with accessors for its
 * connection manager and its parameters. The eight execute overloads cover every combination of
 * request form (a full URI request, or a host plus a request), with or without a ResponseHandler,
 * and with or without a context argument.
 */
package net.jalvovia;

import java.io.IOException;

/**
 * Overloads that take a ResponseHandler return Object, and the others return org.apache.http.HttpResponse. Only some of
 * them declare checked exceptions.
 */
public interface HttpClient {
   org.apache.http.conn.ClientConnectionManager getConnectionManager();

   pi.c_2 getParams();

   Object execute(org.apache.http.client.methods.HttpUriRequest request, ResponseHandler handler) throws IOException;

   Object execute(org.apache.http.client.methods.HttpUriRequest request, ResponseHandler handler, qi.d_2 context) throws IOException;

   Object execute(org.apache.http.HttpHost host, org.apache.http.HttpRequest request, ResponseHandler handler) throws IOException;

   /**
    * Unlike the other three handler overloads, this one declares no checked exception.
    */
   Object execute(org.apache.http.HttpHost host, org.apache.http.HttpRequest request, ResponseHandler handler, qi.d_2 context);

   org.apache.http.HttpResponse execute(org.apache.http.client.methods.HttpUriRequest request) throws HttpProtocolException;

   org.apache.http.HttpResponse execute(org.apache.http.client.methods.HttpUriRequest request, qi.d_2 context) throws HttpProtocolException;

   org.apache.http.HttpResponse execute(org.apache.http.HttpHost host, org.apache.http.HttpRequest request);

   org.apache.http.HttpResponse execute(org.apache.http.HttpHost host, org.apache.http.HttpRequest request, qi.d_2 context);
}
