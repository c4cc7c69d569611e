package app.ads;

/**
 * Holds the status that StringToObjectFunction reads (and drops). No line of the tree sets it.
 */
public final class StatusHolder {
    public static int status;
}
