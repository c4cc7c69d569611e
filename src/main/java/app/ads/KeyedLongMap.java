/*
 * Fixed-shape map of eleven nullable Long values under integer keys 0 to 10. The constructor fills
 * the slots from a string decoded by KeyedMapBase.parse, and toMap turns them back into a HashMap
 * under the same keys.
 */
package app.ads;

import java.util.HashMap;

public final class KeyedLongMap extends KeyedMapBase<Integer, Long> {
    public Long slot0;
    public Long slot1;
    public Long slot10;
    public Long slot2;
    public Long slot3;
    public Long slot4;
    public Long slot5;
    public Long slot6;
    public Long slot7;
    public Long slot8;
    public Long slot9;

    @Override
    public final HashMap<Integer, Long> toMap() {
        // All eleven keys are always put, with null values for unset slots, so the result always
        // has size 11.
        HashMap<Integer, Long> hm = new HashMap<>();
        hm.put(0, this.slot0);
        hm.put(1, this.slot1);
        hm.put(2, this.slot2);
        hm.put(3, this.slot3);
        hm.put(4, this.slot4);
        hm.put(5, this.slot5);
        hm.put(6, this.slot6);
        hm.put(7, this.slot7);
        hm.put(8, this.slot8);
        hm.put(9, this.slot9);
        hm.put(10, this.slot10);
        return hm;
    }

    public KeyedLongMap(String serialized) {
        HashMap parsed = KeyedMapBase.parse(serialized);
        // If parse returns null, every slot stays null.
        if (parsed != null) {
            // A missing key yields null; a value that is not a Long throws ClassCastException
            // here.
            this.slot0 = (Long) parsed.get(0);
            this.slot1 = (Long) parsed.get(1);
            this.slot2 = (Long) parsed.get(2);
            this.slot3 = (Long) parsed.get(3);
            this.slot4 = (Long) parsed.get(4);
            this.slot5 = (Long) parsed.get(5);
            this.slot6 = (Long) parsed.get(6);
            this.slot7 = (Long) parsed.get(7);
            this.slot8 = (Long) parsed.get(8);
            this.slot9 = (Long) parsed.get(9);
            this.slot10 = (Long) parsed.get(10);
        }
    }
}
