package app.util;

/** How a media item repeats. */
public class LoopMode {
}
