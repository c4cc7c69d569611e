/*
 * Copies a SortedEntryList into fixed arrays of labels, x values, y values and per-entry counts,
 * all sized from the secondary key list. The counts start at zero and the index starts at 0.
 */
package ads.debug;

import java.util.List;

public final class DataSeries {
    public final int[] counts;
    public final String[] names;
    public int index;
    public final double[] xValues;
    public final double[] yValues;

    public DataSeries(SortedEntryList sortedEntryList) {
        int size = sortedEntryList.secondaryKeys.size();
        this.names = sortedEntryList.labels.toArray(new String[size]);
        this.xValues = toDoubleArray(sortedEntryList.secondaryKeys);
        this.yValues = toDoubleArray(sortedEntryList.primaryKeys);
        this.counts = new int[size];
        this.index = 0;
    }

    /**
     * Unboxes each element in order, so [1.5, 2.0] becomes {1.5, 2.0}; a null element throws
     * NullPointerException.
     */
    public static final double[] toDoubleArray(List<Double> list) {
        double[] values = new double[list.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = list.get(i).doubleValue();
        }
        return values;
    }
}
