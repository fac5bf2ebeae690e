/*
 * Binds PowerMenuItem rows to the library's item layout, applying the text size, gravity, typeface
 * and colours held in its fields. A colour field left at -2 means not set and falls back to a
 * default. With singleSelection on, selectItem leaves only one item marked selected. getView calls
 * it for each selected row it binds, so at most one row keeps the selected look. After binding,
 * getView hands the row to MenuItemAdapter.getView, which attaches the click forwarding.
 */
package ui.powermenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brilarix.smartnotes.R;

import views.ViewFinder;

public final class PowerMenuAdapter extends MenuItemAdapter {
    public int unselectedTextColor,
        unselectedBackgroundColor,
        selectedTextColor,
        selectedBackgroundColor,
        textSize,
        gravity ;

    public Typeface typeface ;
    public boolean singleSelection;

    public PowerMenuAdapter(ListView listView) {
        super(listView);

        // -2 is the not-set marker that getView checks for each colour.
        unselectedTextColor = -2;
        unselectedBackgroundColor = -2;
        selectedTextColor = -2;
        selectedBackgroundColor = -2;
        textSize = 12;
        gravity = 8388611;
        typeface = null;
        singleSelection = true;
    }

    public final void selectItem(int position) {
        // With singleSelection off, the selection flags stay as they are and nothing is redrawn.
        if (singleSelection) {
            int size = items.size();
            // Sets every item's flag, clearing all but position; position 2 of 4 leaves only item
            // 2 selected.
            for (int i = 0; i < size; ++i) ((PowerMenuItem) getItem(i)).isSelected = i == position;
            notifyDataSetChanged();
        }
    }

    public final View getView(int position, View v, ViewGroup parent) {
        Context context = parent.getContext();
        PowerMenuItem item = (PowerMenuItem) getItem(position);
        // Without a recycled view the row is inflated, and its icon and title are checked; if
        // either is missing, the code throws with that view's resource name.
        if (v == null) {
            final View inflated = LayoutInflater.from(context).inflate(R.layout.item_power_menu_library_skydoves, parent, false);
            int id = R.id.item_power_menu_icon;
            ImageView iconView = (ImageView) ViewFinder.findView(inflated, id);
            if (iconView != null) {
                id = R.id.item_power_menu_title;
                TextView titleView = (TextView) ViewFinder.findView(inflated, id);
                if (titleView != null) v = (LinearLayout) inflated;
                else throw new NullPointerException(
                        "Missing required view with ID: ".concat(
                        inflated.getResources().getResourceName(id)
                ));
            }
            else throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                    inflated.getResources().getResourceName(id)
            ));
        }

        View layout = v.findViewById(R.id.item_power_menu_layout);
        TextView title = v.findViewById(R.id.item_power_menu_title);
        ImageView icon = v.findViewById(R.id.item_power_menu_icon);
        title.setText(item.title);
        title.setTextSize(textSize);
        title.setGravity(gravity);

        if (typeface != null) title.setTypeface(typeface);

        // The icon is hidden on every row, whatever the item holds.
        icon.setVisibility(View.GONE);

        if (item.isSelected){
            selectItem(position);

            // An unset selected background uses the same fixed colour as an unset unselected one.
            if (selectedBackgroundColor == -2) layout.setBackgroundColor(-1) ;
            else layout.setBackgroundColor(selectedBackgroundColor) ;

            int selectedTextColorOrAccentColor ;
            // An unset selected text colour is read from the colorAccent attribute; getColor falls
            // back to 0 when the attribute gives none.
            if (selectedTextColor == -2) {
                // Resolve ?attr/colorAccent
                TypedValue typedValue = new TypedValue() ;
                int attr = typedValue.data ;

                TypedArray array = context.obtainStyledAttributes(attr, new int[] {R.attr.colorAccent});
                selectedTextColorOrAccentColor = array.getColor(0, 0) ;
                array.recycle() ;
            }
            else selectedTextColorOrAccentColor = selectedTextColor ;

            title.setTextColor(selectedTextColorOrAccentColor) ;
        }
        else {
            if (unselectedBackgroundColor == -2) layout.setBackgroundColor(-1) ;
            else layout.setBackgroundColor(unselectedBackgroundColor) ;

            int unselectedTextColorOrBlack ;
            if (unselectedTextColor == -2) unselectedTextColorOrBlack = -16777216 ; // Black
            else unselectedTextColorOrBlack = unselectedTextColor ;

            title.setTextColor(unselectedTextColorOrBlack) ;
        }

        // Called after binding, so the row passed on is the bound view.
        super.getView(position, v, parent);
        return v;
    }
}
