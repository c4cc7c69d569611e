/*
 * Pairs SampleData with an array of int offsets; both references are stored as given.
 */
package app.ads;

public final class SampleTable {
    public final SampleData data;
    public final int[] offsets;

    public SampleTable(SampleData sampleData, int[] offsets) {
        this.data = sampleData;
        this.offsets = offsets;
    }
}
