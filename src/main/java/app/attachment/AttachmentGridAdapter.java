package app.attachment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.util.AppLogger;
import app.util.AppUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AbstractNoteActivity;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class AttachmentGridAdapter extends BaseAdapter {

    public final Activity activity;
    public final List<Attachment> attachments;
    public final LayoutInflater inflater;

    public AttachmentGridAdapter(AbstractNoteActivity activity, List<Attachment> attachmentsList) {
        this.activity = activity;
        // A null list becomes an immutable empty list, so getCount returns 0 instead of throwing.
        this.attachments = attachmentsList == null ? Collections.<Attachment>emptyList() : attachmentsList;
        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override public final int getCount() {
        return attachments.size();
    }

    @Override public final long getItemId(int i) {
        return 0;
    }

    @Override public final Object getItem(int position) {
        return attachments.get(position);
    }


    /*
         * The method makes use of a "Holder pattern"
         */
    @Override public final View getView(int position, View convertView, ViewGroup parent) {

        AppLogger.logDebug("c", "GridView called for position " + position);

        final Attachment item = (Attachment) getItem(position);

        AttachmentViewHolder holder;

        // A recycled convertView already carries its holder as tag, so findViewById runs only for
        // newly inflated cells.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.gridview_item, parent, false);

            holder = new AttachmentViewHolder();

            holder.picture = convertView.findViewById(R.id.gridview_item_picture);
            holder.label = convertView.findViewById(R.id.gridview_item_text);

            convertView.setTag(holder);

        } else {

            holder = (AttachmentViewHolder) convertView.getTag();

        }

        if (item.getMime_type() != null && item.getMime_type().equals("audio/amr")) {

            // Formatting recording time for audio attachments
            String textToSet = null;

            // Try to figure out duration
            if (item.getLength() > 0) {
                // The length is divided by 1000 and split into minutes and zero-padded seconds.
                // Example: 125000 gives 125, which is shown as 2:05.
                long time_seconds = item.getLength() / 1000;
                long seconds = time_seconds % 60;
                long minutes = time_seconds / 60;

                textToSet = minutes + ":" + String.format("%02d", seconds);

            } else {

                // If not possible the recording date time is used
                String date_string = item.getUri().getLastPathSegment().split("\\.")[0];
                // The part of the last path segment before its first dot is parsed with this
                // pattern, then with yyyyMMddHHmmss. If both fail, the first ParseException is
                // logged and date stays null.
                DateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
                Date date;
                try {
                    date = format.parse(date_string);
                } catch (ParseException e) {
                    DateFormat fallbackFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    try {
                        date = fallbackFormat.parse(date_string);
                    } catch (ParseException e1) {
                        AppLogger.logError(e);
                        date = null;
                    }
                }
                if (date != null) {
                    // The label joins the abbreviated-month date and the time of day, both
                    // formatted for the activity's locale, with a space.
                    textToSet = DateUtils.formatDateTime(activity, date.getTime(), DateUtils.FORMAT_ABBREV_MONTH) + " " +
                            DateUtils.formatDateTime(activity, date.getTime(), DateUtils.FORMAT_SHOW_TIME);
                }
            }

            // When neither a duration nor a date could be found, the generic attachment string is
            // shown instead.
            if (textToSet == null) textToSet = activity.getString(R.string.attachment);

            holder.label.setText(textToSet);
            holder.label.setVisibility(View.VISIBLE);

        } else {

            holder.label.setVisibility(View.GONE);
        }

        if (item.getMime_type() != null && item.getMime_type().equals("file/*")) {

            holder.label.setText(item.getName());
            holder.label.setVisibility(View.VISIBLE);
        }

        // Thumbnail
        Uri imgUri = AppUtils2.getFallbackIconUri(activity, item);
        // Glide is bound to the application context, so the load is tied to the application's
        // lifecycle rather than the activity's.
        Glide.with(activity.getApplicationContext()).load(imgUri)
                .transition(DrawableTransitionOptions.withCrossFade()).into(holder.picture);

        return convertView;
    }
}
