/*
 * Holds ten fixed arrays of attribute resource ids, one per widget kind, for reading styled
 * attributes.
 */
package app.ui;

// Styleable attribute id arrays
public abstract class StyleableIds {
    /**
     * Each array is sorted ascending and must stay so, because Android's styled-attribute lookup
     * expects sorted ids. An attribute's position in its array is the index used to read it back.
     */
    public static final int[] buttonAttrs = {2130968970, 2130968971, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979,
            2130968980, 2130968981, 2130968982};
    /**
     * Ids can be shared between arrays: 2130968976 appears in both buttonAttrs and cardAttrs.
     */
    public static final int[] cardAttrs = {2130968974, 2130968976, 2130968983};
    public static final int[] chipAttrs = {2130968972, 2130968973, 2130968974, 2130968984};
    public static final int[] dialogAttrs = {2130968713};
    public static final int[] sliderAttrs = {2130968825, 2130968931, 2130968946, 2130968947, 2130969446, 2130969541, 2130969543,
            2130969544, 2130969546, 2130969547};
    public static final int[] switchAttrs = {2130968664, 2130969211, 2130969225};
    public static final int[] tabAttrs = {2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501};
    public static final int[] textAppearanceAttrs = {2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684,
            2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693,
            2130969694, 2130969695};
    public static final int[] toolbarAttrs = {2130969219};
    public static final int[] viewAttrs = {16843039, 2130968612, 2130968640, 2130968670, 2130968673, 2130968674, 2130969089,
            2130969503, 2130969831, 2130969839};
}
