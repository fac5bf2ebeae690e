package app.app.calendar2;

import androidx.viewpager.widget.ViewPager;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.onboard.OnboardController;

/**
 * Page change listener selected by kind. Kind 2 (OnboardController's pages) labels the next
 * button "finish" on the last page and "next" on the others.
 */
public final class PageChangeCallback implements ViewPager.OnPageChangeListener {
    public final Object target;
    public final int kind;

    public PageChangeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            OnboardController controller = (OnboardController) target;
            boolean last = position == controller.viewPager.getAdapter().getCount() - 1;
            controller.nextButton.setText(controller.getString(last ? R.string.finish : R.string.next));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
