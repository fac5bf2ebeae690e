package menu;

/** A menu item whose action view can be expanded and collapsed. */
public interface CollapsibleMenuItem {

    /** Collapses the item's action view; false when it was not expanded. */
    boolean collapseActionView();
}
