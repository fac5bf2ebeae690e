// Stand-in for KProgressHUD's progress dialog (com.kaopiz:kprogresshud is not served).
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The HUD's dialog: a spinner with a label and a details label; C and D are their texts, A and B
 * their views.
 */
public class e_2 extends Dialog {

    public String C;
    public TextView A;
    public String D;
    public TextView B;

    public e_2(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        A = new TextView(context);
        content.addView(A);
        B = new TextView(context);
        content.addView(B);
        setContentView(content);
    }

    @Override
    public void show() {
        if (C != null) {
            A.setText(C);
        }
        if (D != null) {
            B.setText(D);
        }
        super.show();
    }
}
