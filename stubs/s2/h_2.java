// Stand-in for material-dialogs' MaterialDialog, built from the renamed builder's internal fields.
package s2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import labels.LabelHolder;

/**
 * A dialog with the builder's custom view above one positive button; the button's text can be
 * changed while the dialog shows.
 */
public final class h_2 extends Dialog implements LabelHolder {
    public final f_2 builder;
    public final Button positiveButton;

    public h_2(final f_2 builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.k != null) {
            content.addView(builder.k, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        positiveButton = new Button(builder.context);
        positiveButton.setText(builder.j);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.q instanceof f_2.ButtonCallback) {
                    ((f_2.ButtonCallback) builder.q).onClick(h_2.this);
                } else if (builder.q instanceof DialogInterface.OnClickListener) {
                    ((DialogInterface.OnClickListener) builder.q).onClick(h_2.this, DialogInterface.BUTTON_POSITIVE);
                }
                if (builder.w) {
                    dismiss();
                }
            }
        });
        // Only a positive button is added, with no title or message; material-dialogs'
        // MaterialDialog can also show negative and neutral buttons.
        content.addView(positiveButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.x));
        }
    }

    /** Sets the positive button's text. */
    @Override
    public void setLabel(String label) {
        positiveButton.setText(label);
    }
}
