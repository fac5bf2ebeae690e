/*
 * Click listener for the notes screen whose mode picks the action. Mode 0 treats the clicked view
 * as a tag chip, makes its tag the fragment's selectedTag and passes any current search text to
 * setCategory. Any other mode builds an empty note and styles it from the saved colour, theme
 * colours, default font and grid-line preference. It tags the note with the selected tag when
 * there is one, logs the event and opens the note through the fragment.
 */
package app.notes.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.attachment.AppHelpers;
import app.helpers.SnackbarUiHelper;
import app.notes.list.ThemedActivity;
import app.util.CommonUtils2;

import com.google.android.material.chip.Chip;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.StyleModal;

import java.util.ArrayList;

public final class NoteEditorClickListener implements View.OnClickListener
{
  public final NotesFragment fragment;

  public final int mode;

  public NoteEditorClickListener( NotesFragment fragment, int mode )
  {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick( View v )
  {
    // 0: tag chip selected, otherwise: create a new note
    switch( mode )
    {
      default:
      {
        // The activity must be a ThemedActivity or this cast fails.
        int savedColor = ( (ThemedActivity) fragment.getActivity() ).getPreferences().getColor( fragment.getAppContext() );
        Context context = fragment.getContext();
        NoteEntity note = ThemedActivity.createEmptyNote();
        int[] values = fragment.getResources().getIntArray( R.array.default_color_choice_values );
        // The same index later selects the surface colour from surfaceColors, so a negative index
        // must be replaced before that lookup.
        int index = CommonUtils2.indexOfInt( savedColor, values );
        // A saved colour that is not one of the preset choices is replaced by the theme's primary
        // colour for the accent, and the surface takes index 7, the one applyTheme falls back to.
        if( index < 0 )
        {
          savedColor = SnackbarUiHelper.resolvePrimaryColor( fragment.getActivity() );
          index = 7;
        }
        // The style takes the accent, surface, on-container and on-surface colours, the default
        // font, two false flags and an empty attachment list as JSON; its string form becomes the
        // note theme.
        StyleModal style = new StyleModal(
          savedColor,
          fragment.getResources().getColor( fragment.getThemedActivity().surfaceColors[index], context.getTheme() ),
          SnackbarUiHelper.resolveColorOnPrimaryContainer( fragment.getContext() ),
          SnackbarUiHelper.resolveColorOnSurface( fragment.getContext() ),
          context.getString( R.string.default_font ),
          false, false, new AttachmentModal().toJSON()
        );
        style.setNote_grid_lines( ( (ThemedActivity) context ).getPreferences().getGridLines(
          context) );
        note.setNoteTheme( style.toString() );
        // An id of -1 means no tag is selected, so the note stays untagged; otherwise it starts
        // with exactly that one tag.
        if( fragment.selectedTag.getId() != -1 )
        {
          ArrayList<Integer> tagList = new ArrayList<>( 2 );
          tagList.add( fragment.selectedTag.getId() );
          note.setTags( tagList );
        }
        AppHelpers.logSelectNewNote( fragment.getThemedActivity().getAnalytics() );
        note.setNoteType( "type_note" );
        fragment.openNote( note, v );
        break;
      }
      case 0:
      {
        // In mode 0 the view must be a Chip whose tag object is a NoteTag, or the casts fail.
        Chip chip = (Chip) v;
        chip.setChecked( true );
        fragment.selectedTag = (NoteTag) chip.getTag();
        // The search view comes from the options menu, so a missing action view or a null query
        // skips setCategory.
        SearchView searchView =
          (SearchView) fragment.getOptionsMenu().findItem( R.id.action_search ).getActionView();
        if( searchView != null )
        {
          if( searchView.getQuery() != null )
          {
            fragment.setCategory( searchView.getQuery().toString() );
          }
        }
        break;
      }
    }

  }
}
