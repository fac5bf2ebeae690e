/*
 * Dialog action that, when run, passes the stored activity, content id and screen name to
 * SnackbarUiHelper.sendEmail together with the fixed string "Feedback".
 */
package app.actions;

import app.dialogs.DialogAction;
import app.helpers.SnackbarUiHelper;
import app.notes.list.ThemedActivity;

import java.io.Serializable;

public final class SendFeedbackAction implements DialogAction, Serializable {

   public final ThemedActivity analytics;

   /**
    * Set once at construction and passed unchanged to sendEmail.
    */
   public final String contentId;

   public final String screenName;

   @Override
   public final void run() {
      SnackbarUiHelper.sendEmail(this.analytics, this.contentId, "Feedback", this.screenName);
   }

   public SendFeedbackAction(ThemedActivity activity, String contentId, String screenName) {
      this.analytics = activity;
      this.contentId = contentId;
      this.screenName = screenName;
   }
}
