package app.ads;

import java.util.Iterator;

/** Iterator over the bytes of a byte string, handing out primitive bytes through nextByte(). */
public abstract class ByteIteratorBase implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
