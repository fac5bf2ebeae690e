package drawer;

/** The drawer toggle's icon, drawn between the menu (0) and the back arrow (1). */
public interface DrawerToggleIcon {
    void setOffset(float offset);
}
