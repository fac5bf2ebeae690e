package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener of a pager screen; {@code kind} tells which screen {@code owner} is. It
 * keeps the position of the page last selected.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final Object owner;
    public final int kind;
    public int selectedPosition;

    public PageChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
