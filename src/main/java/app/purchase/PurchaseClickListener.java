/*
 * Click handler whose action id chooses the reaction: id 0 shows a snackbar asking the user to
 * click continue, and any other id does nothing.
 */
package app.purchase;

import android.view.View;

import app.helpers.SnackbarUiHelper;

public final class PurchaseClickListener implements View.OnClickListener {

    public final int actionId;

    public PurchaseClickListener(final int actionId) {
        this.actionId = actionId;
    }

    @Override
    public void onClick(final View v) {
        switch (actionId) {
            case 0:
                SnackbarUiHelper.showSnackbar(v.getContext(), v, "Click continue and proceed purchase");
                break;
        }
    }

}
