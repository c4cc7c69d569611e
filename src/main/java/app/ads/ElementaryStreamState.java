/*
 * Groups an elementary stream reader with its timestamp clock, a 64-byte scratch bit reader and
 * three flags that start false.
 */
package app.ads;

public final class ElementaryStreamState
{
    public final ElementaryStreamReader reader;
    public final TimestampClock clock;
    public final BitReader scratchBits;
    public boolean started;
    public boolean pending;
    public boolean finished;
    
    public ElementaryStreamState(final ElementaryStreamReader reader, final TimestampClock clock) {
        this.reader = reader;
        this.clock = clock;
        this.scratchBits = new BitReader(new byte[64], 64);
    }
}
