// Stand-in for the speed-dial library's SpeedDialOverlayLayout (com.leinardi speed-dial is not served).
package com.leinardi.android.speeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The dimmed layer shown behind an open speed dial; a tap on it closes the dial. */
public class SpeedDialOverlayLayout extends FrameLayout {

    public SpeedDialOverlayLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public SpeedDialOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
