/*
 * Builds a colour-picker dialog from the arguments bundle. It lays out one swatch per colour in a
 * five-column grid, outlines the one equal to "color", and wraps the grid in an AlertDialog with
 * an optional title. A tap reports the dialog id and the tapped colour to colorListener, then
 * dismisses. All sizes are given in dp and converted to pixels for the screen's density.
 */
package colorpicker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog of colour swatches (the builder's presets). Tapping one reports it to colorListener
 * with the dialog id and closes the dialog; the selected colour is outlined.
 */
public class ColorDialogFragment extends DialogFragment {

    /**
     * The swatches used when the arguments carry no "presets" array; the builder's presets also
     * start from this array.
     */
    public static final int[] PRESET_COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4,
            0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107,
            0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B, 0xFF000000
    };

    /**
     * May be null: a tap then only closes the dialog and reports nothing.
     */
    public ColorDialogListener colorListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Final so the click listeners below can capture it; it tells the listener which colour
        // setting the choice is for.
        final int dialogId = args.getInt("dialogId");
        int selected = args.getInt("color");
        int[] colors = args.getIntArray("presets");
        // A missing array falls back to the defaults.
        if (colors == null) {
            colors = PRESET_COLORS;
        }
        // Swatches are 48 dp with 6 dp margins, and the grid pads by three margins (18 dp) on each
        // side.
        int size = dp(48);
        int margin = dp(6);
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(5);
        grid.setPadding(margin * 3, margin * 3, margin * 3, margin * 3);
        for (final int color : colors) {
            View swatch = new View(requireContext());
            GradientDrawable shape = new GradientDrawable();
            // Shape 1 (the builder's default) gives round swatches; any other value gives
            // rectangles.
            shape.setShape(args.getInt("shape") == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            shape.setColor(color);
            // A swatch equal to the selected colour gets a 3 dp grey outline; if that colour
            // appears twice in the presets, both swatches are outlined.
            if (color == selected) {
                shape.setStroke(dp(3), Color.GRAY);
            }
            swatch.setBackground(shape);
            // Eight hex digits in ARGB order, e.g. 0xFF000000 reads "#FF000000".
            swatch.setContentDescription(String.format("#%08X", color));
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (colorListener != null) {
                        colorListener.onThemeColorChanged(dialogId, color);
                    }
                    dismiss();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity()).setView(grid);
        int title = args.getInt("title");
        // Title 0 means no string resource was given (the builder's default), so the dialog shows
        // without a title.
        if (title != 0) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    private int dp(int value) {
        // applyDimension scales by the display density: at density 2.0, dp(48) gives 96 pixels,
        // and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
