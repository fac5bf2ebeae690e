/*
 * Shows a power menu's popup window against an anchor view, either as a plain drop-down (kind 0)
 * or centred over the anchor (any other kind). Centring needs the popup content's width and
 * height. When the content has not been laid out and reports 0, the code measures it. For the
 * height it measures each list row, then sizes the list to match before showing.
 */
package ui.powermenu;

import android.view.View;
import android.view.ViewGroup;

import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuFields;

public final class MenuPositionRunnable implements Runnable {
    public final int kind;
    public final AbstractPowerMenu powerMenu;
    public final View anchorView;

    public MenuPositionRunnable(PowerMenu powerMenu, View anchorView, int kind) {
        this.kind = kind;
        this.powerMenu = powerMenu;
        this.anchorView = anchorView;
    }

    @Override
    public final void run() {
        int xOff, yOff, yOff0;
        switch (kind) {
            case 0:
                PowerMenuFields.menuWindow(powerMenu).showAsDropDown(anchorView);
                return;
            default:
                // Horizontal offset is half the anchor width minus half the content width; anchor
                // 200 and content 120 give 100 - 60 = 40. Here yOff holds the content width.
                xOff = anchorView.getMeasuredWidth() / 2;
                yOff = PowerMenuFields.menuWindow(powerMenu).getContentView().getWidth();
                if (yOff == 0) {
                    View contentView = PowerMenuFields.menuWindow(powerMenu).getContentView();
                    contentView.measure(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0));
                    yOff = contentView.getMeasuredWidth();
                }
                yOff0 = -anchorView.getMeasuredHeight() / 2;
                xOff -= yOff / 2;
                int contentHeight = PowerMenuFields.menuWindow(powerMenu).getContentView().getHeight();
                if (contentHeight == 0) {
                    int offset = 0;
                    // Rows are measured unconstrained: three rows of 48 with dividers of 2 give
                    // 144 + 2 * 2 = 148, which also becomes the list's layout height.
                    for (int i = 0; i < powerMenu.getAdapter().getCount(); i = i + 1) {
                        View itemView = powerMenu.getAdapter().getView(i, null, powerMenu.getMenuListView());
                        itemView.measure(
                                View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0));
                        offset += itemView.getMeasuredHeight();
                    }
                    offset += powerMenu.getMenuListView().getDividerHeight()
                            * (powerMenu.getAdapter().getCount() - 1);
                    ViewGroup.LayoutParams params = powerMenu.getMenuListView().getLayoutParams();
                    params.height = offset;
                    powerMenu.getMenuListView().setLayoutParams(params);
                    contentHeight += offset;
                    contentHeight += PowerMenuFields.contentViewPadding(powerMenu);
                    if (powerMenu.getFooterView() != null) {
                        View extraView = powerMenu.getFooterView();
                        contentHeight += extraView.getMeasuredHeight();
                    }
                }
                // The vertical offset lifts the popup from below the anchor so it is centred on
                // it: anchor height 60 and content height 200 give -30 - 100 = -130.
                PowerMenuFields.menuWindow(powerMenu).showAsDropDown(anchorView, xOff, yOff0 - (contentHeight / 2));
                return;
        }
    }
}
