package app.ads;

/**
 * One slot of a SlotPool. The pool only makes its array of slots; no caller reads a member of a
 * slot.
 */
public final class BufferSlot {
}
