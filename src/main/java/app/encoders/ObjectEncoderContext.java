package app.encoders;

/** Where an ObjectEncoder writes the fields of a value. */
public interface ObjectEncoderContext {
}
