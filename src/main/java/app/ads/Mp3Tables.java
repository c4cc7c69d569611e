/*
 * Static lookup tables indexed by small integers; lookupBitrate combines the sample-rate table
 * with the two bitrate tables.
 */
package app.ads;

public final class Mp3Tables {
    public static final int[] layerFactors = {1, 2, 3, 6};
    public static final int[] sampleRates44 = {48000, 44100, 32000};
    public static final int[] sampleRatesLow = {24000, 22050, 16000};
    public static final int[] channelCounts = {2, 1, 2, 3, 3, 4, 4, 5};

    public static final int[] bitrateTable = {

    };

    public static final int[] bitrateTableAlt = {

    };

    // Returns -1 for an out-of-range index or flags value.
    public static int lookupBitrate(int versionIndex, int flags) {
        // The upper bits of flags select the table row, and bit 0 adds one unit in the 44100 case.
        // For example, flags 5 gives idx 2 plus 1.
        int idx = flags / 2;
        // versionIndex must be 0 to 2, matching the three entries of sampleRates44, and idx is
        // limited to 18.
        if (versionIndex >= 0 && versionIndex < 3 && flags >= 0 && idx < 19) {
            int sampleRate = sampleRates44[versionIndex];
            // The chosen rate sets the formula. At 44100 the result is (alt entry + bit 0)
            // doubled, at 32000 it is the table entry times 6, and otherwise (48000) it is times
            // 4.
            if (sampleRate == 44100) {
                int val = bitrateTableAlt[idx] + (flags & 1);
                return val + val;
            }
            int val = bitrateTable[idx];
            if (sampleRate == 32000) {
                return val * 6;
            }
            return val * 4;
        }
        return -1;
    }

}
