package encoders;

/** Encodes a value as one primitive of a {@link ValueEncoderContext}. */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
