package encoding;

import java.io.OutputStream;

/** Writes a message to a stream in its wire form. */
public interface MessageWriter {
    void write(Object message, OutputStream out);
}
