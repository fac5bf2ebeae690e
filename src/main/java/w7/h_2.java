package w7;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material's bottom sheet dialog under its short name.
 */
public class h_2 extends BottomSheetDialog {

    public h_2(Context context) {
        super(context);
    }
}
