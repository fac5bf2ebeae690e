// Stand-in for the Google native ad templates' style (NativeTemplateStyle); the templates are not served.
package oc;

import android.graphics.drawable.ColorDrawable;

/**
 * The look of a native ad template; a fresh instance keeps every default (all null).
 */
public final class a_2 {

    public ColorDrawable mainBackgroundColor;
}
