package app.disposables;

import app.util.ReactiveUtils;

import com.google.android.gms.internal.ads.p6_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements ve.b_2 {
   DISPOSED;

   @Override
   public final void a() {
   }

   /**
    * Swaps in DISPOSED and calls a() on the previous value. A repeat call, or a null previous
    * value, does nothing.
    */
   public static void dispose(AtomicReference<ve.b_2> atomicReference) {
      ve.b_2 previous;
      ve.b_2 current = atomicReference.get();
      DisposableHelper disposableHelper = DISPOSED;
      if (current == disposableHelper || (previous = atomicReference.getAndSet(disposableHelper)) == disposableHelper || previous == null) {
         return;
      }
      previous.a();
   }

   /**
    * Stores the new value unless the slot is already DISPOSED. In that case the incoming value
    * gets a() and false is returned. The old value never gets a() here.
    */
   public static boolean replace(AtomicReference<ve.b_2> atomicReference, ve.b_2 disposable) {
      boolean replaced;
      do {
         ve.b_2 current = atomicReference.get();
         DisposableHelper disposableHelper = DISPOSED;
         replaced = false;
         if (current == disposableHelper) {
            if (disposable != null) {
               disposable.a();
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
    * Sets the value only while the slot is null. Otherwise the new value gets a(), and an error is
    * reported unless the slot holds DISPOSED.
    */
   public static void setOnce(AtomicReference<ve.b_2> atomicReference, ve.b_2 disposable) {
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
         disposable.a();
         if (atomicReference.get() != DISPOSED) {
            ReactiveUtils.reportUnhandledError(new p6_2("Disposable already set!"));
         }
      }
   }
}
