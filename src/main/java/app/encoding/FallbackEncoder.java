/*
 * Default fallback object encoder: any value reaching it raises EncodingException naming the
 * value's class.
 */
package app.encoding;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    private FallbackEncoder() {}

    @Override
    public final void encode(Object value, Object encoderContext) {
        EncoderRegistry.throwNoEncoder(value, (ObjectEncoderContext) encoderContext);
        throw null;
    }


}
