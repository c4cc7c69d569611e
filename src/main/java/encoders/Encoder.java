package encoders;

import java.io.IOException;

/** Encodes a value into a context: an object context, a value context or a writer. */
public interface Encoder<V, C> {
    void encode(V value, C context) throws IOException;
}
