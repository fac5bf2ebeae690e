/*
 * An ArrayAdapter that takes its count and items from the public items list instead of its own
 * storage, so items must be assigned before use. Each getFilter call returns a new
 * SuggestionFilter bound to this adapter.
 */
package app.attachment;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.brilarix.smartnotes.R;

import java.util.List;

import app.autocomplete.SuggestionFilter;

public final class SuggestionAdapter extends ArrayAdapter
    implements Filterable {

  public List items;

  public SuggestionAdapter(Context context) {
    super(context, R.layout.simple_text_layout);
  }

  @Override
  public final Object getItem(int position) {
    return (String) items.get(position);
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final Filter getFilter() {
    return new SuggestionFilter(this);
  }
}
