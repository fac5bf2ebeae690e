package app.menu;

/** Receives the clicks of the dashboard's drawer menu. */
public interface MenuClickListener {
}
