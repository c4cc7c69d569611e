/*
 * Fixed-capacity array of BufferSlot entries with a count of filled slots that starts at 0.
 */
package app.ads;

public final class SlotPool {
   public int current;
   public TrackFormat format;
   public final BufferSlot[] slots;
   public int size;

   public SlotPool(int capacity) {
      this.slots = new BufferSlot[capacity];
      this.size = 0;
   }
}
