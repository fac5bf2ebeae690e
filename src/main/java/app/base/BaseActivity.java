package app.base;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's activities. Screens and fragments reach the analytics instance through it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(this);
    }
}
