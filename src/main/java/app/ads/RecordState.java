package app.ads;

/**
 * An entry of StreamStateTracker's second table (pendingRecords), which the tracker only creates
 * empty. No caller in the tree makes an entry or reads a member of one.
 */
public final class RecordState {
}
