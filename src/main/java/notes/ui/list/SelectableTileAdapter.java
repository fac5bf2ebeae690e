/*
 * Feeds labelled icon tiles to an AdapterView and tracks which one is selected. getView builds or
 * reuses a SelectorTileView, styles it, and records it in tiles at its position. selectItem stores
 * the chosen position and updates every recorded tile at once, while tiles created later read it
 * inside getView.
 */
package notes.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import selector.SelectorTileView;

public final class SelectableTileAdapter extends BaseAdapter {
  public final ArrayList labels;
  public final int[] icons;
  public final ArrayList tiles = new ArrayList<>();
  /**
   * Null until selectItem is first called, and while null every tile is drawn as selected.
   */
  private Integer selectedPosition;
  public SelectableTileAdapter(ArrayList labels, int[] icons) {
    this.labels = labels;
    this.icons = icons;
  }
  @Override
  public final int getCount() {
    return this.labels.size();
  }
  @Override
  public final Object getItem(int i) {
    return this.labels.get(i);
  }
  @Override
  public final long getItemId(int i) {
    return (long) i;
  }
  @Override
  public final View getView(int i, View view, ViewGroup viewGroup) {
    String label = (String) labels.get(i);
    Context context = viewGroup.getContext();
    // icons must be at least as long as labels, or this index throws.
    Drawable drawable = context.getDrawable(this.icons[i]);
    SelectorTileView tile = view == null ? new SelectorTileView(context) : (SelectorTileView) view;
    ((TextView) tile.content.label).setText(label);
    ((TextView) tile.content.label).setAlpha(0.75f);
    if (drawable != null) {
      ((ImageView) tile.content.icon).setImageDrawable(drawable);
    }
    ((ImageView) tile.content.icon).setAlpha(0.75f);
    tile.setSelectorEnabled(true);
    tile.setSideSelectorEnabled(true);
    // The Integer is unboxed for the comparison, so only the tile whose position equals the stored
    // one is selected.
    tile.setSelected(selectedPosition == null || selectedPosition == i);
    // Every tile handed out is tracked at its position so selectItem can update it later.
    int old = this.tiles.indexOf(tile);
    // A reused view is removed from its old slot so one tile is never tracked at two positions;
    // e.g. a tile moved from position 2 to 7 clears slot 2 and the list grows to eight entries.
    if (old >= 0) {
      this.tiles.set(old, null);
    }
    while (this.tiles.size() <= i) {
      this.tiles.add(null);
    }
    this.tiles.set(i, tile);
    return tile;
  }
  /** Marks the tile at i as the selected one, as selectItem does. */
  public final void setSelectedPosition(int i) {
    selectItem(i);
  }
  public final void selectItem(int i) {
    this.selectedPosition = i;
    // Only tiles recorded by getView are updated; null slots are skipped.
    for (int index = 0; index < this.tiles.size(); index++) {
      SelectorTileView tile = (SelectorTileView) this.tiles.get(index);
      if (tile == null) {
        continue;
      }
      if (index == i) {
        tile.setSelected(true);
      } else {
        tile.setSelected(false);
      }
    }
  }
}
