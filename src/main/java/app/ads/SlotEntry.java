package app.ads;

/**
 * One slot of a SlotBuffer (the buffer's fixed array). No file reads a member of a slot, so the
 * class has none, as for the other memberless holders of this package.
 */
public final class SlotEntry {
}
