package app.ads;

/**
 * The sub-message AdEventRecord keeps in its details field (AdEventRecord.setDetails); its fields
 * are hidden in the first commit's schema and no caller reads a member of it.
 */
public final class EventDetails {}
