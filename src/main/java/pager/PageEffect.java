package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * A page transformer for a ViewPager: transformPage(page, position) styles each page as it
 * scrolls.
 */
public interface PageEffect extends ViewPager.PageTransformer {
}
