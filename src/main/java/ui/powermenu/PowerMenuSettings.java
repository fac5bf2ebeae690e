package ui.powermenu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import java.util.ArrayList;

/**
 * Mutable options for building a power menu. As in PowerMenuAdapter, -2 colours mean unset.
 */
public final class PowerMenuSettings {
    public final ArrayList items ;
    public Context context ;

    public int textSize = 12 ;

    public float cornerRadius = 5.0F,
          elevation = 5.0F ;

    public int animationStyle = 0,
        menuHeight = 35,
        menuWidth = -2;

    public boolean autoDismiss = false,
            showDivider = false ;

    /**
     * This field is final, so it is false on every instance.
     */
    public final Boolean dismissOnSelect = Boolean.FALSE ;

    public OnItemSelectedListener onSelectListener = null ;

    public int unselectedTextColor = -2,
        unselectedBackgroundColor = -2 ;

    public boolean showArrow = true ;

    public int selectedTextColor = -2,
        selectedBackgroundColor = -2,
        textSize2 = 12,
        gravity = 8388611 ;

    public Typeface typeface = null ;

    public PowerMenuSettings(Context ctx) {
        context = ctx ;
        // Starts empty; items are added after construction.
        items = new ArrayList<PowerMenuItem>() ;

        LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
    }
}
