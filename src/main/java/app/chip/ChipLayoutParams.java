package app.chip;

import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

/** Layout params of a tag chip: as wide as its text, with the given height in pixels. */
public final class ChipLayoutParams extends ChipGroup.LayoutParams {
    public ChipLayoutParams(int height) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, height);
    }
}
