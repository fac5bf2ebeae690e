/*
 * Supplies NoteTag rows to a list view, each row showing the tag's title in the drawer_list_item
 * layout. For a new row, getView inflates the layout, checks that the required views exist, stores
 * a TagViewHolder on the row with setTag and sets the title. When a convertView is reused, it only
 * rebinds the title through that stored holder. The constructor fixes the layout and gets the
 * inflater from the activity.
 */
package app.notes.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.R;

import java.util.ArrayList;
import java.util.List;

import pa.ItemViewBinding;

import vb.ViewFinder;

public final class NoteTagAdapter extends BaseAdapter {
  public final int layoutResId;
  public final List<NoteTag> tags;
  public final LayoutInflater inflater;

  @Override
  public final int getCount() {
    return tags.size();
  }

  @Override
  public final Object getItem(int position) {
    return tags.get(position);
  }

  @Override
  public final long getItemId(int position) {
    // The id is the row's position, so a tag that moves in the list gets a different id.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View result;
    // i starts as the icon id and is set to the id of the missing view, so the exception names it.
    // A missing count gives R.id.count, a missing title gives R.id.title, and a missing icon
    // leaves R.id.icon.
    int i = R.id.icon;
    int i2 = R.layout.drawer_list_item;
    NoteTag tag = tags.get(position);

    TagViewHolder holder;
    if (convertView == null) {
      result = inflater.inflate(layoutResId, parent, false);
      // A second copy of the layout is inflated only to check the required views and build the
      // binding; the row returned is result, not rootView.
      View rootView = LayoutInflater.from(parent.getContext()).inflate(i2, parent, false);
      TextView countView = (TextView) ViewFinder.find(rootView, R.id.count);
      if (countView != null) {
        ImageView iconView = (ImageView) ViewFinder.find(rootView, i);
        if (iconView != null) {
          com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView titleView =
              (com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView) ViewFinder.find(rootView, R.id.title);
          if (titleView != null) {
            ItemViewBinding binding = new ItemViewBinding((LinearLayout) rootView, countView, iconView, titleView);
            holder = new TagViewHolder(binding);
            // The holder's title is pointed at the returned row's own title view, so setText on
            // reuse updates the visible row.
            holder.title = (com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView) result.findViewById(R.id.title);
            result.setTag(holder);
            holder.title.setText(tag.getTitle());
            return result;
          } else {
            i = R.id.title;
          }
        }
      } else {
        i = R.id.count;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    } else {
      result = convertView;
      // A reused row must carry the holder stored above, because getTag is cast without a check.
      holder = (TagViewHolder) result.getTag();
    }
    holder.title.setText(tag.getTitle());
    return result;
  }

  public NoteTagAdapter(Activity activity, ArrayList tags) {
    layoutResId = R.layout.drawer_list_item;
    this.tags = tags;
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }
}
