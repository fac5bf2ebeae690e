package app.disposables;

import app.util.ReactiveUtils;

import com.google.android.gms.internal.ads.p6_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements ve.Disposable {
   DISPOSED;

   @Override
   public final void dispose() {
   }

   /**
    * Swaps in DISPOSED and calls dispose() on the previous value. A repeat call, or a null previous
    * value, does nothing.
    */
   public static void dispose(AtomicReference<ve.Disposable> atomicReference) {
      ve.Disposable previous;
      ve.Disposable current = atomicReference.get();
      DisposableHelper disposableHelper = DISPOSED;
      if (current == disposableHelper || (previous = atomicReference.getAndSet(disposableHelper)) == disposableHelper || previous == null) {
         return;
      }
      previous.dispose();
   }

   /**
    * Stores the new value unless the slot is already DISPOSED. In that case the incoming value
    * gets dispose() and false is returned. The old value never gets dispose() here.
    */
   public static boolean replace(AtomicReference<ve.Disposable> atomicReference, ve.Disposable disposable) {
      boolean replaced;
      do {
         ve.Disposable current = atomicReference.get();
         DisposableHelper disposableHelper = DISPOSED;
         replaced = false;
         if (current == disposableHelper) {
            if (disposable != null) {
               disposable.dispose();
            }
            return false;
         }
         while (true) {
            if (atomicReference.compareAndSet(current, disposable)) {
               replaced = true;
               break;
            } else if (atomicReference.get() != current) {
               break;
            }
         }
      } while (!replaced);
      return true;
   }

   /**
    * Sets the value only while the slot is null. Otherwise the new value gets dispose(), and an error is
    * reported unless the slot holds DISPOSED.
    */
   public static void setOnce(AtomicReference<ve.Disposable> atomicReference, ve.Disposable disposable) {
      Objects.requireNonNull(disposable, "d is null");
      boolean set = false;
      while (true) {
         if (atomicReference.compareAndSet(null, disposable)) {
            set = true;
            break;
         } else if (atomicReference.get() != null) {
            break;
         }
      }
      if (!set) {
         disposable.dispose();
         if (atomicReference.get() != DISPOSED) {
            ReactiveUtils.reportUnhandledError(new p6_2("Disposable already set!"));
         }
      }
   }
}
