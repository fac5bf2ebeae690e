package app.task;

import android.content.DialogInterface;

/** The list settings of an alert dialog (AlertController.AlertParams). */
public final class AlertParams {

    public DialogInterface.OnClickListener onClickListener;
    public boolean isSingleChoice;
    public boolean[] checkedItems;
}
