// Stand-in for simplegallery's GalleryViewPager (a ViewPager for full-screen attachment pages).
package it.feio.android.simplegallery.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager holding the gallery's attachment pages. */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
