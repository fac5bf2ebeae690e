/*
 * Holds the views of one note card for NoteListAdapter. The constructor looks up the card's
 * children by id, loads the color choices applyCardStyle searches, and sets the adapter's
 * darkTheme flag from the activity preferences. It also attaches click and long-click listeners to
 * the card.
 */
package notes.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.widget.blurview.BlurView;

import app.notes.list.ThemedActivity;
import app.ui2.ClickDispatcher;
import app.calendar2.MultiLongClickListener;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    public final MaterialCardView card;
    public final BlurView blurView;
    public final LinearLayout topLayout;
    public final TextView titleView;
    public final TextView dataView;
    public final TextView dateView;
    public final MaterialButton reminderButton;
    public final MaterialButton pinButton;
    public final int[] colorChoices;
    public final androidx.appcompat.widget.AppCompatImageView attachmentView;
    public final NoteListAdapter adapter;
    public NoteViewHolder (NoteListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The inflated layout's root must be a MaterialCardView, or this cast throws.
        card = (MaterialCardView) itemView;
        blurView = itemView.findViewById(R.id.blurView);
        topLayout = itemView.findViewById(R.id.topLayout);
        titleView = itemView.findViewById(R.id.note_title);
        dataView = itemView.findViewById(R.id.note_data);
        dateView = itemView.findViewById(R.id.note_date);
        reminderButton = itemView.findViewById(R.id.reminder_image);
        pinButton = itemView.findViewById(R.id.pin_image);
        // Loaded per holder from resources; applyCardStyle finds the note's theme index in it and
        // treats the last entry specially in dark theme.
        colorChoices = itemView.getResources().getIntArray(R.array.default_color_choice_values);
        // This context is later cast to ThemedActivity, so the card must be inflated from that
        // activity.
        context = topLayout.getContext();
        attachmentView = itemView.findViewById(R.id.attachmentThumbnail);
        // Each new holder overwrites the shared adapter flag, so every card the adapter binds uses
        // the value read by the most recently created holder.
        adapter.darkTheme = ((ThemedActivity) context).getPreferences().isDarkTheme(context);
        // Click and long-click go through shared listener classes keyed by an id.
        card.setOnClickListener(new ClickDispatcher(7, this));
        card.setOnLongClickListener(new MultiLongClickListener(2, this));
    }

}
