package encoders;

import java.io.IOException;

/** Takes the named fields an {@link ObjectEncoder} writes. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(String name, Object value) throws IOException;
}
