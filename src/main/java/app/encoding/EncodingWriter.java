/*
 * Encodes one object per call onto a Writer through a new WriterEncoderContext, built from the
 * registry's maps, fallback encoder and null setting at call time.
 */
package app.encoding;

import java.io.IOException;
import java.io.Writer;

import encoders.Encoder;

/**
 * Writes objects to a {@link Writer} using the encoders of an {@link EncoderRegistry}.
 */
public class EncodingWriter implements Encoder<Object, Writer> {

    public final EncoderRegistry config;

    public EncodingWriter(EncoderRegistry config) {
        this.config = config;
    }

    @Override
    public void encode(Object obj, Writer writer) throws IOException {
        WriterEncoderContext ctx = new WriterEncoderContext(writer,
            this.config.encoders,
            this.config.elementEncoders,
            this.config.objectEncoder,
            this.config.ignoreNulls);
        ctx.encodeValue(obj, false);
        // The document is ended before the flush so its closing output reaches the writer, which
        // is left open for the caller.
        ctx.endDocument();
        ctx.writer.flush();
    }
}
