package app.core.shared.ui;

import androidx.fragment.app.FragmentManager;

/**
 * Base activity of the onboarding screens.
 */
public abstract class BaseActivity extends app.base.BaseActivity {

    /** The activity's fragment manager (getSupportFragmentManager). */
    public final FragmentManager z() {
        return getSupportFragmentManager();
    }
}
