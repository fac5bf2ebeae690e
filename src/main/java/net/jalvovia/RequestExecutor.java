package net.jalvovia;

/**
 * Single-method contract: execute a request against a host within a context.
 */
public interface RequestExecutor {
   wh.l_2 execute(wh.h_2 host, wh.j_2 request, qi.d_2 context);
}
