/*
 * Binds notes to card views for a RecyclerView, choosing grid or list layouts from isGrid and a
 * classic-mode preference. onCreateViewHolder inflates one of four layouts and wraps it in a
 * NoteViewHolder, whose constructor also writes the darkTheme flag back into this adapter.
 * onBindViewHolder fetches the note through getNote and sets the reminder, pin, title, body and
 * date views. It hands card colors, lock blur, attachment thumbnail and text colors to
 * applyCardStyle. Selection comes from the parent's shared position set, so a selected card takes
 * the primary-container color instead of its theme color.
 */
package notes.ui.list;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLogger;
import app.util.AppUtils2;
import util.ArrayUtils;
import util.DateFormatter;
import app.util.ReactiveUtils;

import app.helpers.SnackbarUiHelper;

import app.notes.list.ThemedActivity;

import com.google.android.gms.internal.ads.lh1;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AttachmentModal;
import com.brilarix.smartnotes.ui.note.StyleModal;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.brilarix.smartnotes.ui.widget.blurview.BlurView;

import diff.NoteDiffCallback;

import java.util.HashSet;

import k1.g_2;
import k1.o0_2;
import k1.q0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import effects.BlurTransformation;

import blur.BlurViewController;

public final class NoteListAdapter extends NoteAdapter {
    public static final NoteDiffCallback diffCallback = new NoteDiffCallback();
    public final NoteClickListener listener;
    /**
     * Same set object as the parent's selectedPositions; applyCardStyle checks it by adapter
     * position on each bind.
     */
    public final HashSet selectedPositions;
    public final boolean lockAvailable;
    /**
     * Only stored here; getItemViewType reads the inherited isGrid instead.
     */
    public boolean gridMode;
    /**
     * Overwritten by every NoteViewHolder constructor from the activity preferences, so it
     * reflects the preference when the last holder was created, not when a card is bound.
     */
    public boolean darkTheme;
    public final Context context;

    public NoteListAdapter(Context context, NoteClickListener listener, boolean gridMode) {
        super(diffCallback);
        this.context = context;
        this.listener = listener;
        this.gridMode = this.isGrid = gridMode;
        this.selectedPositions = super.selectedPositions;
        // Computed once per adapter, and later only gates whether locked notes get the blur
        // overlay.
        this.lockAvailable = lh1.c().d(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        int layoutRes;
        if (viewType == 1) {
            // The adapter context must be a ThemedActivity or this cast throws; classic mode is
            // re-read for every new holder, so holders created before and after a preference
            // change can use different layouts.
            if (((ThemedActivity) context).getPreferences().isClassicMode(context)) {
                layoutRes = R.layout.classic_grid_item;
            } else {
                layoutRes = R.layout.grid_item;
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new NoteViewHolder(NoteListAdapter.this, itemView);
        } else {
            if (((ThemedActivity) context).getPreferences().isClassicMode(context)) {
                layoutRes = R.layout.classic_list_item;
            } else {
                layoutRes = R.layout.list_item;
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new NoteViewHolder(NoteListAdapter.this, itemView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder viewHolder = (NoteViewHolder) holder;
        Context context = this.context;
        // getNote throws IndexOutOfBoundsException when neither backing list exists, and that
        // exception is not caught here.
        NoteEntity entity = getNote(position);
        if (entity != null) {
            try {
                long reminderMillis = entity.getNotificationEpoch();
                MaterialButton reminderBtn = viewHolder.reminderButton;
                // -1 marks a note without a reminder; any other epoch is shown as formatted date
                // and time.
                if (reminderMillis != -1L) {
                    reminderBtn.setVisibility(View.VISIBLE);
                    reminderBtn.setText(DateFormatter.formatDateTime(reminderMillis, context, false));
                } else {
                    reminderBtn.setVisibility(View.GONE);
                }
                MaterialButton pinBtn = viewHolder.pinButton;
                int pinVisibility;
                if (entity.isFavorite) {
                    pinVisibility = View.VISIBLE;
                } else {
                    pinVisibility = View.GONE;
                }
                pinBtn.setVisibility(pinVisibility);
                // Inside the try so a failure while styling is only logged and the title, body and
                // date below are still bound.
                applyCardStyle(entity, viewHolder, position);
            } catch (Exception e) {
                AppLogger.logException(e);
            }
            String title = entity.getNoteTitle();
            boolean hasTitle;
            if (title != null) {
                hasTitle = true;
            } else {
                hasTitle = false;
            }
            TextView titleTxt = viewHolder.titleView;
            // A null or empty title hides the view, so a recycled holder never shows a previous
            // note's title.
            if (hasTitle && !entity.getNoteTitle().isEmpty()) {
                titleTxt.setVisibility(View.VISIBLE);
                titleTxt.setText(entity.getNoteTitle());
            } else {
                titleTxt.setVisibility(View.GONE);
            }

            String data = entity.getNoteData();
            boolean hasData;
            if (data != null) {
                hasData = true;
            } else {
                hasData = false;
            }
            TextView dataTxt = viewHolder.dataView;

            if (hasData && !entity.getNoteData().isEmpty()) {
                dataTxt.setVisibility(View.VISIBLE);
                CharSequence noteData;
                float spacingMultiplier;

                // Only "type_note" bodies are parsed as HTML with 1.05 line spacing; every other
                // type is formatted as a bullet list with wider 1.3 spacing.
                if (entity.getNoteType().equals("type_note")) {
                    noteData = Html.fromHtml(entity.getNoteData());
                    spacingMultiplier = 1.05f;
                } else {
                    noteData = SnackbarUiHelper.formatBulletList(context, entity.getNoteData());
                    spacingMultiplier = 1.3f;
                }
                dataTxt.setText(noteData);
                dataTxt.setLineSpacing(0.0f, spacingMultiplier);
            } else {
                dataTxt.setVisibility(View.GONE);
            }
            viewHolder.dateView.setText(entity.getModifiedString(context));
        } else {
            // With a null note nothing is reset, so a recycled holder keeps whatever it showed
            // before.
            AppLogger.logError("c", "Exception in Recycler bindView DarkTheme");
        }
    }

    // 1 selects the grid layouts, 0 the list layouts.
    @Override
    public final int getItemViewType(int position) {
        return isGrid ? 1 : 0;
    }

    /**
     * Decodes the note's theme string into a StyleModal and applies its colors in three stages:
     * card fill or stroke, lock blur and first thumbnail, then surface and text colors. In dark
     * theme the stored surface and text colors are replaced by fixed greys.
     */
    public final void applyCardStyle(NoteEntity note, NoteViewHolder viewHolder, int position) {
        StyleModal modal = new StyleModal(note.getNoteTheme());
        int noteTheme = modal.getNote_theme();
        int[] colorChoices = viewHolder.colorChoices;
        // themePos is the theme color's index in the holder's color choices, or whatever
        // indexOfInt returns when absent; e.g. with ten choices a theme equal to entry 9 counts as
        // the last choice.
        int themePos = ArrayUtils.indexOfInt(noteTheme, colorChoices);
        Context context = this.context;
        MaterialCardView card = viewHolder.card;
        // Classic cards are tinted as a whole at alpha 0xF0 (240 of 255); modern cards keep their
        // fill and get a colored stroke instead.
        if (((ThemedActivity) context).getPreferences().isClassicMode(context)) {
            int color;
            if (this.selectedPositions.contains(position)) {
                color = SnackbarUiHelper.resolveColorOnPrimaryContainer(viewHolder.context);
            } else {
                darkTheme:
                {
                    // In dark theme the last color choice is drawn as grey 800 rather than its own
                    // value.
                    if (darkTheme && themePos == colorChoices.length - 1) {
                        int unspecified = SnackbarUiHelper.NONE;
                        color = viewHolder.context.getColor(R.color.md_grey_800);
                        break darkTheme;
                    }
                    color = modal.getNote_theme();
                }
            }
            int translucent = SnackbarUiHelper.withAlpha(0xF0, color);
            SnackbarUiHelper.tintCardBackground(card, translucent);
        } else {
            int strokeColor;
            if (this.selectedPositions.contains(position)) {
                // Both branches set a 1.5 dp stroke, so selection changes only the stroke color,
                // not the width.
                card.setStrokeWidth(ReactiveUtils.dpToPx(1.5f, viewHolder.context));
                strokeColor = SnackbarUiHelper.resolveColorOnPrimaryContainer(viewHolder.context);
                // A selected card gets a fully opaque stroke, while an unselected card's theme
                // stroke below is faded to alpha 100 of 255.
                strokeColor = SnackbarUiHelper.withAlpha(0xFF, strokeColor);
            } else {
                card.setStrokeWidth(ReactiveUtils.dpToPx(1.5f, viewHolder.context));

                darkTheme:
                {
                    if (darkTheme && themePos == colorChoices.length - 1) {
                        int unspecified = SnackbarUiHelper.NONE;
                        strokeColor = viewHolder.context.getColor(R.color.md_grey_800);
                        break darkTheme;
                    }
                    strokeColor = modal.getNote_theme();
                }

                strokeColor = SnackbarUiHelper.withAlpha(100, strokeColor);
            }
            card.setStrokeColor(strokeColor);
        }
        BlurView blurView = viewHolder.blurView;
        // A locked note is blurred only when lockAvailable is true; otherwise the blur view is
        // hidden even for locked notes.
        if (lockAvailable && modal.isNote_lock()) {
            int overlayColor = blurView.overlayColor;
            BlurViewController controller =
                    new BlurViewController(overlayColor, blurView, card);
            // Each bind builds a fresh controller, so the one already on the view is destroyed
            // first instead of being left attached.
            blurView.blurController.destroy();
            blurView.blurController = controller;
            // Blur strength comes from this transformation with radius 2, and auto update keeps
            // the blur redrawn as the card below changes.
            controller.blurAlgorithm = new BlurTransformation(viewHolder.context, 1);
            controller.blurRadius = 2.0f;
            controller.blurEnabled = true;
            controller.setBlurAutoUpdate(true);
            controller.blurView.invalidate();
            blurView.setVisibility(View.VISIBLE);
        } else {
            blurView.setVisibility(View.GONE);
        }
        String attachment = modal.getNote_attachment();
        androidx.appcompat.widget.AppCompatImageView attachmentView = viewHolder.attachmentView;
        // Hidden first so a recycled card shows no thumbnail unless an attachment below qualifies.
        attachmentView.setVisibility(View.GONE);
        if (attachment != null) {
            AttachmentModal parsed = new AttachmentModal();
            parsed.buildFromJson(attachment);
            if (!parsed.getAttachmentsList().isEmpty()) {
                // Shows the first attachment that has a mime type and is not an audio recording.
                for (Attachment a : parsed.getAttachmentsList()) {
                    boolean hasMime;
                    if (a.getMime_type() != null) {
                        hasMime = true;
                    } else {
                        hasMime = false;
                    }
                    // Attachments without a mime type or with "audio/amr" are skipped; the loop
                    // breaks after the first loaded image, so at most one thumbnail is requested.
                    if (hasMime && !a.getMime_type().equals("audio/amr")) {
                        attachmentView.setVisibility(View.VISIBLE);
                        // The image comes from the URI getFallbackIconUri returns for the
                        // attachment, downsampled, center-cropped to fill the view and faded in.
                        Uri fallbackIcon = AppUtils2.getFallbackIconUri(context, a);
                        Glide.with(context).load(fallbackIcon)
                                .apply(
                                        new com.bumptech.glide.request.RequestOptions().downsample(
                                                DownsampleStrategy.CENTER_OUTSIDE).transform(new CenterCrop()))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(attachmentView);
                        break;
                    }
                }
            }
        }
        int surface;
        // The top layout is drawn at alpha 245 in dark theme and fully opaque in light theme.
        if (darkTheme) {
            surface = 245;
        } else {
            surface = 255;
        }
        int card_surface;
        darkTheme:
        {
            // Dark theme ignores the note's stored surface, header and font colors, using
            // card_surface, grey 400 for the title and grey 600 for body and date.
            if (darkTheme) {
                int unspecified = SnackbarUiHelper.NONE;
                card_surface = viewHolder.context.getColor(R.color.card_surface);
                break darkTheme;
            }
            card_surface = modal.getNote_background_color();
        }
        int withAlphaResult = SnackbarUiHelper.withAlpha(surface, card_surface);
        viewHolder.topLayout.setBackgroundColor(withAlphaResult);
        int noteColor;
        if (darkTheme) {
            noteColor = viewHolder.context.getColor(R.color.md_grey_400);
        } else {
            noteColor = modal.getNote_header_Color();
        }
        viewHolder.titleView.setTextColor(noteColor);
        int fontColor;
        if (darkTheme) {
            fontColor = viewHolder.context.getColor(R.color.md_grey_600);
        } else {
            fontColor = modal.getNote_font_color();
        }
        viewHolder.dataView.setTextColor(fontColor);
        int dateColor;
        if (darkTheme) {
            dateColor = viewHolder.context.getColor(R.color.md_grey_600);
        } else {
            dateColor = modal.getNote_font_color();
        }
        viewHolder.dateView.setTextColor(dateColor);
    }

    /**
     * Reads from the differ's f list when present and otherwise falls back to e; when both are
     * null it throws, as there is nothing to index.
     */
    public final NoteEntity getNote(int position) {
        g_2 pagedListDiffer = d;
        o0_2 pagedList = pagedListDiffer.f;
        o0_2 snapshot = pagedListDiffer.e;
        Object item;
        if (pagedList != null) {
            item = pagedList.get(position);
        } else {
            if (snapshot == null) {
                throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
            }
            snapshot.w(position);
            item = snapshot.get(position);
        }
        return (NoteEntity) item;
    }

    /**
     * Counts selected positions in the shared set, so it follows any change the parent makes to
     * it.
     */
    public final int getSelectedCount() {
        return this.selectedPositions.size();
    }
}
