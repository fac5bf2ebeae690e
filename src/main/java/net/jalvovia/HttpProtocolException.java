/*
 * IOException for HTTP protocol errors; it is built from a message, or with an Apache
 * HttpException as its cause and no message.
 */
package net.jalvovia;

import java.io.IOException;

public final class HttpProtocolException extends IOException {
   public HttpProtocolException(String message) {
      super(message);
   }

   public HttpProtocolException(org.apache.http.HttpException cause) {
      initCause(cause);
   }
}
