/*
 * Collects the options for a popup menu and turns them into the library's PowerMenu through
 * build(). Each PowerMenuItem in items becomes a MenuEntry with the same title and selected flag,
 * in list order, so a picked position indexes items directly. Colour and width options left at -2
 * are not passed on, so the builder's own defaults apply. build reads the fields as they stand
 * when it is called, so options must be set before calling it.
 */
package ui.powermenu;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;

import java.util.ArrayList;

import menu.MenuEntry;

public final class PowerMenuSettings {
    /**
     * Holds PowerMenuItem values; build casts each one.
     */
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

    // The options the menu callers set; build() hands them to the library's builder.
    public float menuRadius = 5.0F,
          menuShadow = 5.0F ;

    public int textColor = -2,
        textGravity = 8388611,
        padding = 0,
        iconColor = -2,
        width = -2,
        menuColor = -2,
        selectedMenuColor = -2 ;

    /** The builder has no such option, so this is kept but not passed on. */
    public boolean iconAnimationEnabled = false ;

    public boolean showBackground = true ;

    public Typeface textTypeface = null ;

    /** Gets the library's own entry ({@link MenuEntry}) for each picked row. */
    public OnMenuItemClickListener onMenuItemClickListener = null ;

    /** Gets the item of items at the picked position. */
    public OnItemSelectedListener onItemSelectedListener = null ;

    public PowerMenuSettings(Context ctx) {
        context = ctx ;
        items = new ArrayList<PowerMenuItem>() ;

        LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
    }

    /**
     * Builds the library's menu from these options through its builder. animationStyle is taken as
     * a MenuAnimation ordinal; -2 colours and widths stay at the library's defaults.
     */
    public PowerMenu build() {
        PowerMenu.Builder builder = new PowerMenu.Builder(context) ;
        for (Object item : items) {
            PowerMenuItem menuItem = (PowerMenuItem) item ;
            MenuEntry entry = new MenuEntry(menuItem.title) ;
            entry.setIsSelected(menuItem.isSelected) ;
            builder.addItem(entry) ;
        }
        // Values out of range, negative ones included, skip setAnimation; 0 picks the first
        // MenuAnimation constant.
        MenuAnimation[] animations = MenuAnimation.values() ;
        if (animationStyle >= 0 && animationStyle < animations.length) builder.setAnimation(animations[animationStyle]) ;
        builder.setMenuRadius(menuRadius) ;
        builder.setMenuShadow(menuShadow) ;
        builder.setTextSize(textSize) ;
        builder.setTextGravity(textGravity) ;
        builder.setPadding(padding) ;
        builder.setAutoDismiss(autoDismiss) ;
        builder.setShowBackground(showBackground) ;
        if (textColor != -2) builder.setTextColor(textColor) ;
        if (iconColor != -2) builder.setIconColor(iconColor) ;
        if (width != -2) builder.setWidth(width) ;
        if (menuColor != -2) builder.setMenuColor(menuColor) ;
        if (selectedMenuColor != -2) builder.setSelectedMenuColor(selectedMenuColor) ;
        if (selectedTextColor != -2) builder.setSelectedTextColor(selectedTextColor) ;
        if (textTypeface != null) builder.setTextTypeface(textTypeface) ;
        if (onMenuItemClickListener != null) builder.setOnMenuItemClickListener(onMenuItemClickListener) ;
        // Copied to locals so the wrapper uses the listeners as they were at build time, even if
        // the fields change later.
        final OnItemSelectedListener selectedListener = onItemSelectedListener ;
        final OnMenuItemClickListener clickListener = onMenuItemClickListener ;
        // With a selection listener set, a wrapper is installed that first calls any click
        // listener and then gives the selection listener the matching PowerMenuItem from items.
        if (selectedListener != null) {
            builder.setOnMenuItemClickListener(new OnMenuItemClickListener<com.skydoves.powermenu.PowerMenuItem>() {
                @Override
                public void onItemClick(int position, com.skydoves.powermenu.PowerMenuItem item) {
                    if (clickListener != null) clickListener.onItemClick(position, item) ;
                    // items.get(position) throws if position falls outside items; positions line
                    // up because the entries were added in items order.
                    selectedListener.onItemSelected(position, items.get(position)) ;
                }
            }) ;
        }
        return builder.build() ;
    }
}
