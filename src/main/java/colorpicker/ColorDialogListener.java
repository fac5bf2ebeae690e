package colorpicker;

/** Hears the colour picked in a ColorDialogFragment, with the dialog's id. */
public interface ColorDialogListener {

    void onThemeColorChanged(int color, int dialogId);
}
