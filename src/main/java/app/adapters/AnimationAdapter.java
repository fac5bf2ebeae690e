/*
 * Wraps a note list adapter so that items fade in as they are bound. Each overridden adapter call
 * (counts, ids, view types, holder creation and binding, attach, detach and recycle events, and
 * data observers) is forwarded to the wrapped adapter. Binding also runs a 300 ms alpha animation
 * from 0 to 1 on the item view. lastAnimatedPosition records the last position that was animated,
 * and with firstOnly set, positions at or below it are bound without a fade.
 */
package app.adapters;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import bg.Intrinsics;
import notes.ui.list.NoteListAdapter;

public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final int animationDuration;
   /**
    * True from the constructor; while true, only positions beyond lastAnimatedPosition fade in.
    */
   public boolean firstOnly;
   public Interpolator interpolator;
   /**
    * Starts at -1, so position 0 is animated on its first bind.
    */
   public int lastAnimatedPosition;
   /**
    * The adapter that does the real work; it is set once in the constructor and never replaced.
    */
   public final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

   public AnimationAdapter(NoteListAdapter wrapped) {
      Intrinsics.f(wrapped, "wrapped");
      this.animationDuration = 300;
      this.interpolator = new LinearInterpolator();
      this.lastAnimatedPosition = -1;
      this.firstOnly = true;
      this.wrapped = wrapped;
      // Copies the wrapped adapter's stable-id setting, so the ids returned by the forwarded
      // getItemId are treated the same way as in the wrapped adapter.
      setHasStableIds(wrapped.hasStableIds());
   }

   @Override
   public final int getItemCount() {
      return this.wrapped.getItemCount();
   }

   @Override
   public final long getItemId(int i) {
      return this.wrapped.getItemId(i);
   }

   @Override
   public final int getItemViewType(int i) {
      return this.wrapped.getItemViewType(i);
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      Intrinsics.f(recyclerView, "recyclerView");
      this.wrapped.onAttachedToRecyclerView(recyclerView);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
      this.wrapped.onBindViewHolder(holder, i);
      // The holder's adapter position is read after the wrapped bind. Starting from -1, binding
      // positions 0, 1 and 2 fades each one in and leaves 2 stored, so a later rebind of position
      // 1 skips the fade.
      int position = holder.getAdapterPosition();
      if (this.firstOnly && position <= this.lastAnimatedPosition) {
         View view = holder.itemView;
         Intrinsics.e(view, "holder.itemView");
         Intrinsics.c(view);
         return;
      }
      View view2 = holder.itemView;
      Intrinsics.e(view2, "holder.itemView");
      ObjectAnimator animator = ObjectAnimator.ofFloat(view2, "alpha", 0.0f, 1.0f);
      Intrinsics.e(animator, "ObjectAnimator.ofFloat(view, \"alpha\", from, 1f)");
      animator.setDuration(this.animationDuration).start();
      animator.setInterpolator(this.interpolator);
      this.lastAnimatedPosition = position;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      Intrinsics.f(parent, "parent");
      RecyclerView.ViewHolder holder = this.wrapped.onCreateViewHolder(parent, i);
      Intrinsics.e(holder, "adapter.onCreateViewHolder(parent, viewType)");
      return holder;
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      Intrinsics.f(recyclerView, "recyclerView");
      this.wrapped.onDetachedFromRecyclerView(recyclerView);
   }

   @Override
   public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      this.wrapped.onViewAttachedToWindow(holder);
   }

   @Override
   public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      this.wrapped.onViewDetachedFromWindow(holder);
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      Intrinsics.f(holder, "holder");
      this.wrapped.onViewRecycled(holder);
   }

   @Override
   public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      Intrinsics.f(observer, "observer");
      // The observer is handed to both the base class and the wrapped adapter.
      // unregisterAdapterDataObserver below treats both the same way.
      super.registerAdapterDataObserver(observer);
      this.wrapped.registerAdapterDataObserver(observer);
   }

   @Override
   public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      Intrinsics.f(observer, "observer");
      super.unregisterAdapterDataObserver(observer);
      this.wrapped.unregisterAdapterDataObserver(observer);
   }
}
