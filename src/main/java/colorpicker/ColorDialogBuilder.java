package colorpicker;

import android.os.Bundle;

/**
 * Settings of a colour picker dialog: type, title (string resource), swatch shape, the preset
 * colours, which extra sections show, the selected colour and the id reported with the choice.
 */
public class ColorDialogBuilder {

    public int dialogType = 1;

    public int title;

    public int shape = 1;

    public int[] presets = ColorDialogFragment.PRESET_COLORS;

    public boolean showPresets = true;

    public boolean showShades = true;

    public boolean showSettings;

    public boolean showAlias;

    public int color;

    public int dialogId;

    public ColorDialogFragment build() {
        ColorDialogFragment fragment = new ColorDialogFragment();
        Bundle args = new Bundle();
        args.putInt("dialogType", dialogType);
        args.putInt("title", title);
        args.putInt("shape", shape);
        args.putIntArray("presets", presets);
        args.putBoolean("showPresets", showPresets);
        args.putBoolean("showShades", showShades);
        args.putBoolean("showSettings", showSettings);
        args.putBoolean("showAlias", showAlias);
        args.putInt("color", color);
        args.putInt("dialogId", dialogId);
        fragment.setArguments(args);
        return fragment;
    }
}
