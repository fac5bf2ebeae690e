package app.task;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * The buttons of an alert dialog with the messages their clicks send (AlertController): the
 * message of the clicked button is sent, then the handler dismisses the dialog (message 1).
 */
public final class DialogHolder {

    public final DialogInterface dialog;
    public final Handler handler;
    public View positiveButton;
    public View negativeButton;
    public View neutralButton;
    public Message positiveMessage;
    public Message negativeMessage;
    public Message neutralMessage;

    public DialogHolder(DialogInterface dialog) {
        this.dialog = dialog;
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 1) {
                ((DialogInterface) message.obj).dismiss();
            }
            return true;
        });
    }
}
