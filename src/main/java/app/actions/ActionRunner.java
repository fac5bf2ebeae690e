package app.actions;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.notes.list.ThemedActivity;

/**
 * Dialog button actions, selected by kind. Kind 24 (the redeem button of a locked theme) opens the
 * premium screen from the fragment's activity.
 */
public final class ActionRunner implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 24:
            default:
                ((ThemedActivity) ((Fragment) target).requireActivity()).openPurchase();
                dialog.dismiss();
                break;
        }
    }
}
