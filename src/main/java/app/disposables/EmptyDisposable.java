package app.disposables;

/**
 * Constants whose a() does nothing, for use wherever a ve.b_2 is required.
 */
public enum EmptyDisposable implements ve.b_2 {
   INSTANCE,
   NEVER;

   @Override
   public final void a() {
   }
}
