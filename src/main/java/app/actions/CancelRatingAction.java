/*
 * Dialog action that, when run, logs a select_content analytics event through the stored activity,
 * tagged with the cancel-rating item id and name.
 */
package app.actions;

import app.dialogs.DialogAction;
import app.notes.list.ThemedActivity;

import com.google.android.gms.internal.ads.yf0;

import java.io.Serializable;

public final class CancelRatingAction implements DialogAction, Serializable {

   public final ThemedActivity analytics;

   @Override
   public final void run() {
      analytics.getAnalytics().logEvent(yf0.m("item_id", "cancel_rating", "item_name", "Cancel Rating"), "select_content");
   }

   public CancelRatingAction(ThemedActivity activity) {
      this.analytics = activity;
   }
}
