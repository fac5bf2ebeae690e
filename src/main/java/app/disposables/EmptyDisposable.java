package app.disposables;

/**
 * Constants whose dispose() does nothing, for use wherever a ve.Disposable is required.
 */
public enum EmptyDisposable implements ve.Disposable {
   INSTANCE,
   NEVER;

   @Override
   public final void dispose() {
   }
}
