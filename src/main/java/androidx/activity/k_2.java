package androidx.activity;

/** ComponentActivity under its shortened name: invalidateMenu asks for the options menu again. */
public abstract class k_2 extends ComponentActivity {

    /** Rebuilds the options menu. */
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
