package app.vision;

/** One block of recognised text: its lines. */
public final class TextBlockResult {

    public final com.google.android.gms.internal.vision.e_2[] lines;

    public TextBlockResult(com.google.android.gms.internal.vision.e_2[] lines) {
        this.lines = lines;
    }
}
