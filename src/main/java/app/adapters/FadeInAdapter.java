/*
 * Concrete AnimationAdapter for a note list adapter; it adds no behavior of its own.
 */
package app.adapters;

import bg.Intrinsics;
import notes.ui.list.NoteListAdapter;

public final class FadeInAdapter extends AnimationAdapter {
   public FadeInAdapter(NoteListAdapter adapter) {
      super(adapter);
      Intrinsics.f(adapter, "adapter");
   }
}
