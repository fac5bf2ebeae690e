/*
 * Shows a list of NoteEntity objects as RecyclerView cards. onCreateViewHolder inflates the
 * classic or standard item layout, depending on a preference. onBindViewHolder fills in the
 * reminder, pin, title, body and modified date, then applyStyle parses the note's theme string
 * into a StyleModal to color the card, blur locked notes and load a thumbnail. The notes list is
 * assigned from outside and a null list means no items. darkTheme is written by NoteViewHolder,
 * and the context must be a ThemedActivity.
 */
package notelist;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import blur.BlurViewController;
import app.graphics.BlurTransformation;
import app.helpers.SnackbarUiHelper;
import app.notes.list.ThemedActivity;
import app.util.AppLogger;
import app.util.AppUtils;
import app.util.AppUtils2;
import app.util.ArrayUtils;
import app.util.DisplayUtils;
import notes.ui.list.NoteClickListener;

import com.google.android.gms.internal.ads.lh1;
import com.google.android.material.card.MaterialCardView;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.brilarix.smartnotes.ui.widget.blurview.BlurView;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public final class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String tag = NotesAdapter.class.getSimpleName();
    public final Context context;

    public final NoteClickListener clickListener;
    /**
     * Raw list whose elements are cast to NoteEntity in getNote; null makes the adapter empty.
     */
    public List notes;
    /**
     * Read once in the constructor, so a later change to this setting takes effect only in a new
     * adapter.
     */
    public final boolean lockEnabled;
    /**
     * Written by each NoteViewHolder constructor and read by applyStyle to choose fixed grey
     * colors over the note's own colors.
     */
    public boolean darkTheme;

    public NotesAdapter(Context context, NoteClickListener clickListener) {
        this.clickListener = clickListener;
        this.context = context;
        lockEnabled = lh1.c().d(context);
    }

    @Override
    public final int getItemCount() {
        // With a null list the count is zero, so binding never runs before a list is assigned.
        return this.notes != null ? this.notes.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
        Context context = this.context;

        NoteEntity note = getNote(position);
        // getNote returns null when no list is set; a null list element also ends in this log
        // branch.
        if (note != null) {
            // A failure in the reminder, pin or style step is only logged, and binding still sets
            // title, body and date. Holders are recycled, so views the failed step would have set
            // keep whatever a previous note left there.
            try {
                long notificationEpoch = note.getNotificationEpoch();
                // -1 marks a note with no reminder; visibility 0 is VISIBLE and 8 is GONE.
                if (notificationEpoch != -1L) {
                    noteViewHolder.reminderButton.setVisibility(0);
                    noteViewHolder.reminderButton.setText(AppUtils.formatDateTime(notificationEpoch, context, false));
                } else {
                    noteViewHolder.reminderButton.setVisibility(8);
                }

                noteViewHolder.pinButton.setVisibility(note.isFavorite ? 0 : 8);
                applyStyle(note, noteViewHolder);
            } catch (Exception e) {
                AppLogger.logException(e);
            }

            boolean noteTitled = note.getNoteTitle() != null;

            // The title is shown only when it is non-null and non-empty; otherwise GONE lets the
            // card collapse around the body.
            if (noteTitled && !note.getNoteTitle().isEmpty()) {
                noteViewHolder.titleView.setVisibility(View.VISIBLE);
                noteViewHolder.titleView.setText(note.getNoteTitle());
            } else {
                noteViewHolder.titleView.setVisibility(View.GONE);
            }

            boolean noteData = note.getNoteData() != null;

            if (noteData && !note.getNoteData().isEmpty()) {
                noteViewHolder.dataView.setVisibility(View.VISIBLE);

                // Notes of type "type_note" hold HTML and get a tighter 1.05 line multiplier;
                // every other type goes through formatBulletList at 1.3.
                float lineSpacing = 1.3f;
                if (note.getNoteType().equals("type_note")) {
                    noteViewHolder.dataView.setText(Html.fromHtml(note.getNoteData()));
                    lineSpacing = 1.05f;
                } else {
                    noteViewHolder.dataView.setText(SnackbarUiHelper.formatBulletList(context, note.getNoteData()));
                }
                // Extra spacing 0 leaves line height set only by the chosen multiplier.
                noteViewHolder.dataView.setLineSpacing(0, lineSpacing);
            } else {
                noteViewHolder.dataView.setVisibility(View.GONE);
            }

            noteViewHolder.dateView.setText(note.getModifiedString(context));
        } else {
            AppLogger.log(this.tag, "Exception in Recycler bindView DarkTheme");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Context context = this.context;
        ThemedActivity activity = ((ThemedActivity) context);
        // The layout is picked when a holder is created, so existing holders keep their layout
        // after the preference changes.
        return new NoteViewHolder(this, inflater.inflate(activity.getPreferences().isClassicLayout(context) ? R.layout.classic_list_item : R.layout.list_item, parent, false));
    }

    public final NoteEntity getNote(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.notes != null ? (NoteEntity) notes.get(position) : null;
    }

    /**
     * Styles one card from the note's theme string; runs inside onBindViewHolder's try block, so
     * its exceptions are logged there.
     */
    public final void applyStyle(NoteEntity note, NoteViewHolder noteViewHolder) {
        String noteStyle = note.getNoteTheme();
        StyleModal noteStyleModal = new StyleModal(noteStyle);
        // Used only to spot the last color choice. Example: with ten choices, a note whose theme
        // matches index 9 shows grey 800 in dark mode; any other index keeps its own color.
        int styleIndex = ArrayUtils.indexOfInt(noteStyleModal.getNote_theme(), noteViewHolder.colorChoices);

        Context context = this.context;
        ThemedActivity activity = ((ThemedActivity) context);
        boolean isClassic = activity.getPreferences().isClassicLayout(context);
        MaterialCardView cardView = noteViewHolder.cardView;
        Context noteContext = noteViewHolder.context;

        if (isClassic) {
            int theme;

            // Dark Mode
            if (this.darkTheme) {
                theme = ((styleIndex == (noteViewHolder.colorChoices.length - 1)) ? noteContext.getColor(R.color.md_grey_800) : noteStyleModal.getNote_theme());
            } else {
                theme = noteStyleModal.getNote_theme();
            }
            // Classic cards tint their whole background with the theme color at alpha 240 of 255.
            SnackbarUiHelper.tintCardBackground(cardView, SnackbarUiHelper.withAlpha(240, theme));
        } else {
            // Standard cards keep their background and draw a 1.5dp outline at alpha 100 instead.
            cardView.setStrokeWidth(DisplayUtils.dpToPx(1.5f, noteContext));
            int theme;

            // Dark Mode
            if (this.darkTheme) {
                theme = ((styleIndex == (noteViewHolder.colorChoices.length - 1)) ? noteContext.getColor(R.color.md_grey_800) : noteStyleModal.getNote_theme());
            } else {
                theme = noteStyleModal.getNote_theme();
            }
            cardView.setStrokeColor(SnackbarUiHelper.withAlpha(100, theme));
        }

        BlurView blurView = noteViewHolder.blurView;
        // Blur appears only when the lock feature is on and this note's style is locked.
        if (this.lockEnabled && noteStyleModal.isNote_lock()) {
            float radius = 2f;
            // replace the view's current blur controller with one blurring the card
            BlurViewController controller = new BlurViewController(blurView.overlayColor, blurView, cardView);
            // The old controller is destroyed before its reference is dropped, so each bind leaves
            // one active controller on the view.
            blurView.blurController.destroy();
            blurView.blurController = controller;
            controller.blurRadius = radius;
            controller.blurAlgorithm = new BlurTransformation(noteViewHolder.context, 1);
            controller.blurEnabled = true;
            // Auto update keeps the blur following the card's content, and the invalidate redraws
            // it at once.
            controller.setBlurAutoUpdate(true);
            controller.blurView.invalidate();
            blurView.setVisibility(View.VISIBLE);
        } else {
            blurView.setVisibility(View.GONE);
        }

        String imagePaths = noteStyleModal.getNote_attachment();

        AppCompatImageView attachmentThumbnail = noteViewHolder.attachmentThumbnail;
        // Hidden first, so a recycled holder doesn't keep the last note's image when this note has
        // no usable attachment.
        attachmentThumbnail.setVisibility(View.GONE);

        if (imagePaths != null) {
            AttachmentModal modal = new AttachmentModal();
            modal.buildFromJson(imagePaths);
            if (!modal.getAttachmentsList().isEmpty()) {
                for (Attachment attachment : modal.getAttachmentsList()) {
                    // The first attachment with a MIME type other than null or "audio/amr" is
                    // shown. Example: [audio/amr, image/jpeg, image/png] loads the JPEG, and the
                    // break skips the PNG.
                    if(attachment.getMime_type() != null && !attachment.getMime_type().equals("audio/amr")) {
                        attachmentThumbnail.setVisibility(View.VISIBLE);
                        Uri uri = AppUtils2.getFallbackIconUri(context, attachment);

                        // Downsamples so the image covers the view, center-crops it and
                        // cross-fades it in.
                        Glide.with(context).load(uri)
                                .apply(new RequestOptions().downsample(DownsampleStrategy.CENTER_OUTSIDE).transform(new CenterCrop()))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(attachmentThumbnail);
                        break;
                    }
                }
            }
        }

        // Alpha is 245 over the card_surface color in dark mode and fully opaque over the note's
        // background color otherwise.
        int background_color = (this.darkTheme ? 245 : 255);

        background_color = SnackbarUiHelper.withAlpha(background_color, (this.darkTheme ? noteViewHolder.context.getColor(R.color.card_surface) : noteStyleModal.getNote_background_color()));
        noteViewHolder.topLayout.setBackgroundColor(background_color);

        // In dark mode the title, body and date use fixed greys, ignoring the note's own colors.
        int header_color = this.darkTheme ? noteContext.getColor(R.color.md_grey_400) : noteStyleModal.getNote_header_Color();
        noteViewHolder.titleView.setTextColor(header_color);

        int font_color = this.darkTheme ? noteContext.getColor(R.color.md_grey_600) : noteStyleModal.getNote_font_color();
        noteViewHolder.dataView.setTextColor(font_color);
        font_color = this.darkTheme ? noteContext.getColor(R.color.md_grey_600) : noteStyleModal.getNote_font_color();
        noteViewHolder.dateView.setTextColor(font_color);
    }
}
