package pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter whose update and primary-item callbacks reach the short names subclasses override:
 * j is startUpdate, b is finishUpdate and h is setPrimaryItem.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    /** Called when the pager starts updating its pages. */
    public void j(ViewGroup container) {
    }

    /** Called when the pager has finished updating its pages. */
    public void b() {
    }

    /** Called with the page that is now the primary one. */
    public void h(Object object) {
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        j(container);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        b();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        h(object);
    }
}
