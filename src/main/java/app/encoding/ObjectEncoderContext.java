package app.encoding;

/** Where an ObjectEncoder writes the fields of a value. */
public interface ObjectEncoderContext {
}
