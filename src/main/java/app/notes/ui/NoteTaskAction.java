/*
 * Button handler that acts on a batch of notes: mode 0 deletes them permanently, and any other
 * mode moves them to trash. Both paths write through the fragment's view-model repository, then
 * complete the callback and show a snackbar. Permanent deletion first removes each attachment's
 * media file and afterwards updates widgets.
 */
package app.notes.ui;

import app.attachment.FileUtils;
import app.util.AppLogger;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;

import fd.Completion;
import fd.ButtonHandler;
import app.notes.list.ThemedActivity;

public final class NoteTaskAction implements ButtonHandler
{
  public final int mode;
  public final NotesFragment fragment;

  public final NoteEntity[] notes;

  public NoteTaskAction( NotesFragment fragment, NoteEntity[] notesToProcess, int mode )
  {
    this.mode = mode;
    this.fragment = fragment;
    this.notes = notesToProcess;
  }

  @Override
  public void handle( Completion completion )
  {
    // 0: delete permanently, otherwise: move to trash
    switch( mode )
    {
      default:
        for( NoteEntity note : notes )
        {
          note.setTrash( true );
        }
        // The trash flags are saved by a single updateNotes call for the whole array.
        this.fragment.viewModel.noteRepository.updateNotes( notes );
        completion.complete();
        this.fragment.getThemedActivity().showSnackbar(
          this.fragment.getString( R.string.note_snackbar_message_trash ) );
        break;
      case 0:
        // A failure while removing files is only logged and stops the remaining file removals, but
        // the notes are still deleted below.
        try
        {
          for( NoteEntity note : notes )
          {
            // Attachments live as JSON inside the note's theme string, so the style is parsed to
            // reach them; each file is removed by the last path segment of its URI.
            StyleModal style = new StyleModal( note.getNoteTheme() );
            AttachmentModal attachments = new AttachmentModal();
            attachments.buildFromJson( style.getNote_attachment() );

            for( Attachment a : attachments.getAttachmentsList() )
            {
              FileUtils.deleteMediaFile( NoteApplication.appContext,
                                         a.getUri().getLastPathSegment() );
            }
          }
        }
        catch( Exception e )
        {
          AppLogger.logError( e );
        }

        this.fragment.viewModel.noteRepository.deleteNotes( notes );

        // Widgets are updated only after permanent deletion, not after trashing.
        ThemedActivity.updateWidgets( NoteApplication.appContext );

        completion.complete();
        this.fragment.getThemedActivity().showSnackbar(
          this.fragment.getString( R.string.trash_snackbar_message_delete ) );
        break;
    }
  }
}
