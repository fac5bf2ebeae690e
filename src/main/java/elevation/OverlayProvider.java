package elevation;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

/** Material's elevation overlay provider, with the theme's overlay switch read once as a field. */
public class OverlayProvider extends ElevationOverlayProvider {
    public final boolean enabled;

    public OverlayProvider(Context context) {
        super(context);
        this.enabled = isThemeElevationOverlayEnabled();
    }
}
