package encoders;

/** Where a value encoder writes. */
public interface EncoderOutput extends ObjectEncoderContext {
}
