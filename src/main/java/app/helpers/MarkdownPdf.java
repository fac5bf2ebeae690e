package app.helpers;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.webkit.WebView;

import com.commonsware.cwac.anddown.AndDown;

import app.actions.PrintWebViewClient;
import app.util.AppLogger;

/**
 * Renders Markdown documents to PDF through an offscreen WebView.
 */
public abstract class MarkdownPdf {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Converts a Markdown document to HTML, loads it into an offscreen
     * WebView and hands the view to a {@link PrintWebViewClient}.
     *
     * @param context        the context used to create the WebView
     * @param markdown       the Markdown content to render
     * @param documentName   the document name passed to the WebView client
     */
    public static void renderToPdf(Context context, String markdown, String documentName) {
        // Any failure, including WebView creation, is logged and swallowed, so callers get no
        // signal that rendering failed.
        try {
            AndDown andDown = new AndDown();
            String html = andDown.markdownToHtml(markdown, 22935, 0);

            // Allows drawing the entire WebView content (not just visible
            // portion)
            WebView.enableSlowWholeDocumentDraw();

            // Created after enableSlowWholeDocumentDraw, which only affects WebViews created after
            // it is called.
            WebView webView = new WebView(context);

            // Set document dimensions (Approximate A4 paper size in pixels)
            int a4WidthInPixel = 2480;
            int a4HeightInPixel = 3508;
            // The view is not attached to a window here, so measure and layout give it the
            // 2480x3508 page size directly.
            webView.measure(a4WidthInPixel, a4HeightInPixel);
            webView.layout(0, 0, a4WidthInPixel, a4HeightInPixel);

            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            webView.setWebViewClient(new PrintWebViewClient(context, webView, documentName));

            PdfDocument pdfDocument = new PdfDocument();
            pdfDocument.finishPage(pdfDocument.startPage(
                    new PdfDocument.PageInfo.Builder(a4WidthInPixel, a4HeightInPixel, 1).create()));
            pdfDocument.close();
        } catch (Exception e) {
            AppLogger.log(e);
        }
    }
}
