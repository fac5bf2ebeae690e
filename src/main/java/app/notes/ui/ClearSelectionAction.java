/*
 * Button handler that resets the fragment's toolbar with updateToolbar(0, 0) and then completes
 * the callback; mode 0 and every other mode run these same two steps.
 */
package app.notes.ui;

import fd.Completion;
import fd.ButtonHandler;

public final class ClearSelectionAction implements ButtonHandler
{
  public final int mode;

  public final NotesFragment fragment;

  public ClearSelectionAction( NotesFragment fragment, int mode )
  {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void handle( Completion completion )
  {
    switch( mode )
    {
      default:
        fragment.updateToolbar( 0, 0 );
        completion.complete();
        break;
      case 0:
        fragment.updateToolbar( 0, 0 );
        completion.complete();
        break;
    }
  }
}
