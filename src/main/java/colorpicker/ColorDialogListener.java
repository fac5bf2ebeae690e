package colorpicker;

/** Hears the colour picked in a ColorDialogFragment: the dialog's id (which colour it sets), then the colour. */
public interface ColorDialogListener {

    void onThemeColorChanged(int dialogId, int color);
}
