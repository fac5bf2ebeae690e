package app.adapters;

import bg.c_2;
import notes.ui.list.NoteListAdapter;

/**
 * Uses the base fade-in unchanged and only adds a null check on the adapter.
 */
public final class FadeInAdapter extends AnimationAdapter {
   public FadeInAdapter(NoteListAdapter adapter) {
      super(adapter);
      c_2.f(adapter, "adapter");
   }
}
