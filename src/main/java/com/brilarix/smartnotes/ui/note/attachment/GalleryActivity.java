/*
 * Shows a note's attachments as swipeable full-screen pages. onCreate reads the attachment list,
 * the title and the starting index from the launching intent. It then builds a GalleryViewPager in
 * code and fills it through the inner adapter, which makes one ImageView per page from the shared
 * attachments list. Images are decoded by loadBitmap, and a page whose mime type is exactly
 * video/mp4 shows a stock play icon instead. viewCurrentAttachment reads binding, so it needs
 * onCreate to have run first.
 */
package com.brilarix.smartnotes.ui.note.attachment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.attachment.GalleryTouchListener;

import it.feio.android.simplegallery.views.GalleryViewPager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a note's images and videos one per page, starting at the tapped one ("gallery_images",
 * "gallery_clicked_image", "gallery_title"). Swiping moves between them; a tap on a video opens
 * it in a player.
 */
public class GalleryActivity extends AppCompatActivity {

    /** The attachments shown, in page order. */
    public List<Attachment> attachments = new ArrayList<>();
    /** The screen's views. */
    public Binding binding;

    /** The views of the gallery screen. */
    public static final class Binding {
        public GalleryViewPager viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra leaves attachments as the empty list, so the pager gets zero pages
        // rather than a null list.
        ArrayList<Attachment> images = intent.getParcelableArrayListExtra("gallery_images");
        if (images != null) {
            attachments = images;
        }
        String title = intent.getStringExtra("gallery_title");
        if (title != null) {
            setTitle(title);
        }

        binding = new Binding();
        binding.viewPager = new GalleryViewPager(this);
        // A generated id lets Android save and restore the pager's view state, which it does only
        // for views that have an id.
        binding.viewPager.setId(View.generateViewId());
        binding.viewPager.setAdapter(new AttachmentPagerAdapter());
        final GalleryTouchListener touchListener = new GalleryTouchListener(this);
        binding.viewPager.setOnTouchListener((View v, android.view.MotionEvent event) -> {
            touchListener.handleTouch(event);
            // Returning false passes the event on to the pager itself, so swiping keeps working
            // after the listener has seen it.
            return false;
        });
        setContentView(binding.viewPager);

        int clicked = intent.getIntExtra("gallery_clicked_image", 0);
        // An index out of range is ignored: with 2 attachments, an index of 3 leaves the pager on
        // page 0. The false flag jumps to the page without a scroll animation.
        if (clicked >= 0 && clicked < attachments.size()) {
            binding.viewPager.setCurrentItem(clicked, false);
        }
    }

    /** Opens the attachment on the current page in the app that views its type. */
    public void viewCurrentAttachment() {
        // Guards the get below, which would throw on an empty list.
        if (attachments.isEmpty()) {
            return;
        }
        Attachment attachment = attachments.get(binding.viewPager.getCurrentItem());
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(attachment.getUri(), attachment.getMime_type());
        // Grants the viewing app read access to this uri for this request.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(view);
        } catch (ActivityNotFoundException e) {
            Log.w("GalleryActivity", "No app views " + attachment.getMime_type(), e);
        }
    }

    /**
     * Decodes the whole image at full size and closes the stream through try-with-resources. Any
     * exception or a null stream yields null.
     */
    private Bitmap loadBitmap(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in != null ? BitmapFactory.decodeStream(in) : null;
        } catch (Exception e) {
            Log.w("GalleryActivity", "Cannot open " + uri, e);
            return null;
        }
    }

    /** One image view per attachment; videos show their play icon. */
    private final class AttachmentPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return attachments.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This works because instantiateItem returns the page's view itself as the page's key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Attachment attachment = attachments.get(position);
            ImageView image = new ImageView(GalleryActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if ("video/mp4".equals(attachment.getMime_type())) {
                image.setImageResource(android.R.drawable.ic_media_play);
            } else {
                // A null bitmap leaves the page blank rather than failing.
                Bitmap bitmap = loadBitmap(attachment.getUri());
                if (bitmap != null) {
                    image.setImageBitmap(bitmap);
                }
            }
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
