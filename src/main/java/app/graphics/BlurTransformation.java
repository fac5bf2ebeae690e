package app.graphics;

import android.content.Context;

/** The box blur that the note list's blur controller applies (effects.BlurTransformation). */
public class BlurTransformation extends effects.BlurTransformation {
    public BlurTransformation(Context context, int kind) {
        super(context, kind);
    }
}
