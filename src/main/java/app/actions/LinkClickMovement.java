/*
 * Arrow-key cursor movement for a text view that also opens a menu for tapped links. On a touch
 * release it turns the touch point into a character offset and looks for a URLSpan there. If the
 * span's URL contains one of several scheme or prefix strings, it asks CommonUtils to show a link
 * menu for the controller reached through the static menuCallbacks, and stores the returned dialog
 * on that controller. menuCallbacks must be set before such a tap, because it is read directly.
 */
package app.actions;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.util2.CommonUtils;

import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.NoteMenuCallbacks;

public final class LinkClickMovement extends ArrowKeyMovementMethod {

   public static NoteMenuCallbacks menuCallbacks;

   public static final LinkClickMovement INSTANCE = new LinkClickMovement();

   @Override
   public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
      // Only the release event (action 1, MotionEvent.ACTION_UP) is handled; every other action
      // returns false.
      if (motionEvent.getAction() == 1) {
         int x = (int) motionEvent.getX();
         int y = (int) motionEvent.getY();
         int totalPaddingLeft = x - textView.getTotalPaddingLeft();
         int totalPaddingTop = y - textView.getTotalPaddingTop();
         // The padding is removed and the scroll added so the point is in layout coordinates; e.g.
         // a tap at x=50 with 16 px left padding and no scroll gives 34.
         int scrollX = textView.getScrollX() + totalPaddingLeft;
         int scrollY = textView.getScrollY() + totalPaddingTop;
         Layout layout = textView.getLayout();
         int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
         URLSpan[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, URLSpan.class);
         if (spans.length != 0) {
            String url = spans[0].getURL();
            if (url.contains("https") | url.contains("tel") | url.contains("mailto") | url.contains("http") | url.contains("www")) {
               NoteController noteController = menuCallbacks.controller;
               noteController.linkDialog = CommonUtils.getInstance().showLinkMenu(noteController, noteController.binding.notesEditor, url);
            }
            // A tap on any link span is consumed even when its URL matches none of the strings, so
            // the cursor is not shown for it.
            return true;
         }
         textView.setCursorVisible(true);
      }
      return false;
   }
}
