package encoders;

/** Encodes an object as named fields of an {@link ObjectEncoderContext}. */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
