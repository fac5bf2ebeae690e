/*
 * Caches one grid cell's thumbnail and label views, stored as its tag.
 */
package app.attachment;

import android.widget.TextView;

import com.brilarix.smartnotes.ui.note.attachment.SquareImageView;

public final class AttachmentViewHolder {
    public SquareImageView picture;
    public TextView label;
}
