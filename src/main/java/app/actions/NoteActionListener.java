/*
 * Callback interface with three no-argument hooks, for dismissing, confirming or retrying.
 */
package app.actions;

public interface NoteActionListener {
   void onDismiss();

   void onConfirm();

   void onRetry();
}
