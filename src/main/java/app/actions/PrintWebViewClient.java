/*
 * Prints a WebView once its page has finished loading. The context, the WebView to print and the
 * job name are fixed at construction. onPageFinished builds the print adapter from the stored
 * WebView, not the view passed in, and hands it to the system PrintManager with default
 * attributes.
 */
package app.actions;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PrintWebViewClient extends WebViewClient {

   public final String documentName;

   public final Context ctx;

   public final WebView webView;

   public PrintWebViewClient(Context context, WebView webView, String name) {
      this.ctx = context;
      this.webView = webView;
      this.documentName = name;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      try {
         PrintManager printManager = (PrintManager) ctx.getSystemService(Context.PRINT_SERVICE);
         String jobName = documentName;
         // Get a print adapter instance
         PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
         if (printManager != null) {
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
