package app.util;

/** The effect settings of a media item. */
public class EffectSettings {
}
