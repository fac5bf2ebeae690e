package app.notes.widget;

import androidx.recyclerview.widget.n1_2;

import com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView;

import pa.ItemViewBinding;

public final class TagViewHolder extends n1_2 {
  /**
   * Not final, because the adapter reassigns it after construction.
   */
  public TextView title;

  /**
   * Title is taken from the binding, not the item view itself.
   */
  public TagViewHolder(ItemViewBinding binding) {
    super(binding.root);
    title = binding.title;
  }
}
