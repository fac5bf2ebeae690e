package app.animation;

import androidx.recyclerview.widget.RecyclerView;

/** Item animator of the note lists: added notes fade in, removed notes fade out. */
public final class NoteItemAnimator extends AbstractImmutableMap {

    @Override
    public void preAnimateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0f);
    }

    @Override
    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        removeAnimations.add(holder);
        holder.itemView.animate().alpha(0f).setDuration(removeDuration)
                .setListener(new ViewHolderAnimatorListener(this, holder, 1)).start();
    }
}
