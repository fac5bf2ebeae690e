/*
 * Keeps a row's title view, with the binding's root as the holder's item view.
 */
package app.notes.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView;

import pa.ItemViewBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
  public TextView title;

  public TagViewHolder(ItemViewBinding binding) {
    super(binding.root);
    title = binding.title;
  }
}
