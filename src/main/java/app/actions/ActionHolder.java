/*
 * Holds one ThemedActivity in a public final field, set only by the constructor, in a Serializable
 * wrapper.
 */
package app.actions;

import app.notes.list.ThemedActivity;

import java.io.Serializable;

public final class ActionHolder implements Serializable {

   public final ThemedActivity analytics;

   public ActionHolder(ThemedActivity activity) {
      this.analytics = activity;
   }
}
