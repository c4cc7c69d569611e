/*
 * An input stream with no data: every read call returns -1.
 */
package app.ads;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream
{
    @Override
    public final int read() {
        return -1;
    }
}
