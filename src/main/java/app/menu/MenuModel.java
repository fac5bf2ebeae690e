package app.menu;

/** A menu whose items a menu view shows. */
public class MenuModel {
}
