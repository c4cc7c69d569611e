/*
 * Holds a fixed number of slot entries, fixed at creation, along with a fill count, a position and
 * the current codec format.
 */
package app.ads;

public final class SlotBuffer {
    public final SlotEntry[] slots;
    public int size;
    public int index;
    public CodecFormat format;

    public SlotBuffer(int i) {
        this.slots = new SlotEntry[i];
        // The buffer starts empty; size counts filled slots and never grows the array.
        this.size = 0;
    }
}
