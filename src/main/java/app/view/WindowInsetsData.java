package app.view;

import androidx.core.view.WindowInsetsCompat;

/** A view's window insets (WindowInsetsCompat); impl does the consuming. */
public final class WindowInsetsData {

    public final Impl impl;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsData && impl.insets.equals(((WindowInsetsData) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }

    /** The platform insets behind the wrapper. */
    public static final class Impl {
        public final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** The same insets with the system-window insets consumed. */
        public WindowInsetsData consumeSystemInsets() {
            return new WindowInsetsData(insets.consumeSystemWindowInsets());
        }
    }
}
