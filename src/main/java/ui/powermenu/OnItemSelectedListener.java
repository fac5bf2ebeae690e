/*
 * Callback that receives a picked menu position and its item.
 */
package ui.powermenu;

public interface OnItemSelectedListener {
    void onItemSelected(int position, Object item) ;
}
