package bottomsheet;

import android.content.Context;

/** Material's bottom sheet dialog under the name its callers use. */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
