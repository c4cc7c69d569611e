/*
 * Keeps three parallel lists of labels, primary keys and secondary keys, sorted ascending by
 * primary key and then by secondary key. add inserts at the sorted position and returns this list
 * for chaining.
 */
package ads.debug;

import java.util.ArrayList;
import java.util.List;

public final class SortedEntryList {

    public final List<String> labels;
    public final List<Double> secondaryKeys;
    public final List<Double> primaryKeys;

    public SortedEntryList() {
        this.labels = new ArrayList<String>();
        this.secondaryKeys = new ArrayList<Double>();
        this.primaryKeys = new ArrayList<Double>();
    }

    public final SortedEntryList add(String label, double primaryKey, double secondaryKey) {
        int count;
        // Find the index where the given entry should be inserted, ensuring that the lists
        // stay sorted.
        for (count = 0; count < this.labels.size(); ++count) {
            double key = this.primaryKeys.get(count).doubleValue();
            double secondary = this.secondaryKeys.get(count).doubleValue();
            // Stops at the first entry that sorts strictly after the new one, so entries with
            // equal keys keep insertion order. Example: with (1,2) and (3,0), adding (1,5) stops
            // at index 1.
            if (primaryKey < key || (key == primaryKey && secondaryKey < secondary)) {
                break;
            }
        }

        // All three lists insert at the same index, which keeps positions aligned across them.
        this.labels.add(count, label);
        this.primaryKeys.add(count, Double.valueOf(primaryKey));
        this.secondaryKeys.add(count, Double.valueOf(secondaryKey));
        return this;
    }
}
