package app.adapters;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.p0_2;

import bg.c_2;
import notes.ui.list.NoteListAdapter;

/**
 * Wraps another adapter and delegates every call to it. Each bound item fades from alpha 0 to 1
 * over 300 ms.
 */
public abstract class AnimationAdapter extends p0_2 {
   public final int animationDuration;
   public boolean firstOnly;
   public Interpolator interpolator;
   public int lastAnimatedPosition;
   public final p0_2 wrapped;

   public AnimationAdapter(NoteListAdapter wrapped) {
      c_2.f(wrapped, "wrapped");
      this.animationDuration = 300;
      this.interpolator = new LinearInterpolator();
      // -1 means nothing has been animated yet, so the bind at position 0 still fades.
      this.lastAnimatedPosition = -1;
      this.firstOnly = true;
      this.wrapped = wrapped;
      m(wrapped.b);
   }

   @Override
   public final int a() {
      return this.wrapped.a();
   }

   @Override
   public final long b(int i) {
      return this.wrapped.b(i);
   }

   @Override
   public final int c(int i) {
      return this.wrapped.c(i);
   }

   @Override
   public final void e(RecyclerView recyclerView) {
      c_2.f(recyclerView, "recyclerView");
      this.wrapped.e(recyclerView);
   }

   @Override
   public final void f(RecyclerView.ViewHolder holder, int i) {
      this.wrapped.f(holder, i);
      int position = holder.getAdapterPosition();
      // With firstOnly, positions at or before the last faded one are not faded again. For
      // example, after 0..9 have been shown, rebinding 4 skips the fade.
      if (this.firstOnly && position <= this.lastAnimatedPosition) {
         View view = holder.itemView;
         c_2.e(view, "holder.itemView");
         c_2.g(view);
         return;
      }
      View view2 = holder.itemView;
      c_2.e(view2, "holder.itemView");
      ObjectAnimator animator = ObjectAnimator.ofFloat(view2, "alpha", 0.0f, 1.0f);
      c_2.e(animator, "ObjectAnimator.ofFloat(view, \"alpha\", from, 1f)");
      animator.setDuration(this.animationDuration).start();
      animator.setInterpolator(this.interpolator);
      // Raised on every fade. This is what lets scrolling back show items without replaying the
      // animation.
      this.lastAnimatedPosition = position;
   }

   @Override
   public final RecyclerView.ViewHolder g(RecyclerView recyclerView, int i) {
      c_2.f(recyclerView, "parent");
      RecyclerView.ViewHolder holder = this.wrapped.g(recyclerView, i);
      c_2.e(holder, "adapter.onCreateViewHolder(parent, viewType)");
      return holder;
   }

   @Override
   public final void h(RecyclerView recyclerView) {
      c_2.f(recyclerView, "recyclerView");
      this.wrapped.h(recyclerView);
   }

   @Override
   public final void i(RecyclerView.ViewHolder holder) {
      this.wrapped.i(holder);
   }

   @Override
   public final void j(RecyclerView.ViewHolder holder) {
      this.wrapped.j(holder);
   }

   @Override
   public final void k(RecyclerView.ViewHolder holder) {
      c_2.f(holder, "holder");
      this.wrapped.k(holder);
   }

   @Override
   public final void l(g1_2 observer) {
      c_2.f(observer, "observer");
      // The observer is handed to both the base class and the wrapped adapter. n below treats both
      // the same way.
      super.l(observer);
      this.wrapped.l(observer);
   }

   @Override
   public final void n(g1_2 observer) {
      c_2.f(observer, "observer");
      super.n(observer);
      this.wrapped.n(observer);
   }
}
