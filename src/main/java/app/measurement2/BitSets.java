package app.measurement2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/** Bit sets as the lists of 64-bit words the audience results are stored in. */
public final class BitSets {
    private BitSets() {
    }

    /** Word i holds bits 64*i .. 64*i+63, lowest bit first; no words past the highest set bit. */
    public static List<Long> toList(BitSet bits) {
        int words = (bits.length() + 63) / 64;
        List<Long> list = new ArrayList<>(words);
        for (int word = 0; word < words; word++) {
            long value = 0L;
            for (int bit = 0; bit < 64; bit++) {
                int index = word * 64 + bit;
                if (index >= bits.length()) {
                    break;
                }
                if (bits.get(index)) {
                    value |= 1L << bit;
                }
            }
            list.add(value);
        }
        return list;
    }
}
