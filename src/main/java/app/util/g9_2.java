package app.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * {@code e} reports an error no subscriber could take; {@code i} resolves a theme attribute and
 * fails with the component's name when the theme lacks it.
 */
public final class g9_2 {

    private g9_2() {
    }

    public static void e(Throwable error) {
        ReactiveUtils.reportUnhandledError(error);
    }

    public static TypedValue i(int attributeResId, Context context, String errorMessageComponent) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, value, true)) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. "
                            + "You can either set the attribute in your theme or update your theme to inherit "
                            + "from Theme.MaterialComponents (or a descendant).",
                    errorMessageComponent, context.getResources().getResourceName(attributeResId)));
        }
        return value;
    }
}
