/*
 * Holds the child views of one note card, looked up by id once so NotesAdapter can fill them on
 * each bind without searching again. The constructor also reads the color-choice array that
 * NotesAdapter.applyStyle uses, and copies the activity's dark-theme preference into the adapter's
 * shared darkTheme flag. The card's context must therefore be a ThemedActivity. Clicks and long
 * clicks on the card go to a ClickDispatcher and a MultiLongClickListener, each given this holder.
 */
package notelist;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.list.ThemedActivity;
import app.ui2.ClickDispatcher;
import app.calendar2.MultiLongClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.widget.blurview.BlurView;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final AppCompatImageView attachmentThumbnail;
    public final NotesAdapter adapter;
    public final int[] colorChoices;
    public final Context context;
    public final BlurView blurView;
    public final MaterialCardView cardView;
    public final TextView dataView;
    public final TextView dateView;
    public final MaterialButton pinButton;
    public final MaterialButton reminderButton;
    public final LinearLayout topLayout;
    public final TextView titleView;

    public NoteViewHolder(NotesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.topLayout = (LinearLayout) view.findViewById(R.id.topLayout);
        this.titleView = (TextView) view.findViewById(R.id.note_title);
        this.dataView = (TextView) view.findViewById(R.id.note_data);
        this.dateView = (TextView) view.findViewById(R.id.note_date);
        // The root of both item layouts is used as the card itself, so this cast requires each
        // layout's root element to be a MaterialCardView.
        this.cardView = (MaterialCardView) view;
        this.blurView = (BlurView) view.findViewById(R.id.blurView);
        this.reminderButton = (MaterialButton) view.findViewById(R.id.reminder_image);
        this.pinButton = (MaterialButton) view.findViewById(R.id.pin_image);
        // applyStyle matches a note's theme color against this array; in dark mode only a match on
        // the last entry is swapped for a grey.
        this.colorChoices = view.getResources().getIntArray(R.array.default_color_choice_values);
        this.context = topLayout.getContext();
        this.attachmentThumbnail = view.findViewById(R.id.attachmentThumbnail);
        // Every new holder rewrites adapter.darkTheme, so the flag holds the preference as read
        // when the most recent holder was created.
        ThemedActivity activity = ((ThemedActivity) this.context);
        adapter.darkTheme = activity.getPreferences().isDarkTheme(this.context);

        cardView.setOnClickListener(new ClickDispatcher(5, this));
        cardView.setOnLongClickListener(new MultiLongClickListener(1, this));
    }
}
