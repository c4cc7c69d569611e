package app.ads;

/**
 * A table of sample sizes read entry by entry (SampleReader2, the compact form): how many entries
 * there are, the fixed size of all of them (-1 when each has its own), and the next entry.
 */
public interface CounterSource {
    int getCount();

    int getFlags();

    int getIndex();
}
