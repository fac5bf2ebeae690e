package net.jalvovia;

import java.io.IOException;

/**
 * Overloads that take a ResponseHandler return Object, and the others return wh.l_2. Only some of
 * them declare checked exceptions.
 */
public interface HttpClient {
   di.a_2 getConnectionManager();

   pi.c_2 getParams();

   Object execute(ai.h_2 request, ResponseHandler handler) throws IOException;

   Object execute(ai.h_2 request, ResponseHandler handler, qi.d_2 context) throws IOException;

   Object execute(wh.h_2 host, wh.j_2 request, ResponseHandler handler) throws IOException;

   Object execute(wh.h_2 host, wh.j_2 request, ResponseHandler handler, qi.d_2 context);

   wh.l_2 execute(ai.h_2 request) throws HttpProtocolException;

   wh.l_2 execute(ai.h_2 request, qi.d_2 context) throws HttpProtocolException;

   wh.l_2 execute(wh.h_2 host, wh.j_2 request);

   wh.l_2 execute(wh.h_2 host, wh.j_2 request, qi.d_2 context);
}
