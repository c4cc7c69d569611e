package encoders;

/** Takes the one primitive a {@link ValueEncoder} writes. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value);

    ValueEncoderContext add(boolean value);
}
