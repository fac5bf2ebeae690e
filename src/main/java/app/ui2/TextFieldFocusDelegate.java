package app.ui2;

/** The dropdown end icon: the field's focus, and whether its dropdown is open or locked. */
public final class TextFieldFocusDelegate extends EndIconDelegate {

    public boolean focused;
    public boolean locked;
    public boolean open;

    public TextFieldFocusDelegate(InputLayout inputLayout) {
        super(inputLayout);
    }

    public void setOpen(boolean open) {
        if (this.open != open) {
            this.open = open;
            endIconView.setChecked(open);
        }
    }

    public void toggleDropdown() {
        if (!locked) {
            setOpen(!open);
        }
        locked = false;
    }
}
