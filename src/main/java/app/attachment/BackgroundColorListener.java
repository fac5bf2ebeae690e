package app.attachment;

/** Told by SketchView when its drawing changes (SketchController implements it). */
public interface BackgroundColorListener {
}
