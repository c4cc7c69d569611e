/*
 * Holds two longs that round-trip through a map keyed 0 and 1, and both default to -1 when no
 * encoded value is available.
 */
package app.ads;

import java.util.HashMap;

public final class LongPair2 extends KeyedMapBase<Integer, Long> {
    public long first = -1;
    public long second = -1;

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> hashMap = new HashMap();
        hashMap.put(Integer.valueOf(0), Long.valueOf(this.first));
        hashMap.put(Integer.valueOf(1), Long.valueOf(this.second));
        return hashMap;
    }

    public LongPair2(String encodedString) {
        // When parse returns null, both fields keep -1. A map missing key 0 or key 1 makes the
        // unboxing throw NullPointerException.
        HashMap parse = parse(encodedString);
        if (parse != null) {
            this.first = ((Long) parse.get(Integer.valueOf(0))).longValue();
            this.second = ((Long) parse.get(Integer.valueOf(1))).longValue();
        }
    }
}
