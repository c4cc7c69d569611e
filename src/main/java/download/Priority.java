package download;

/**
 * Priority of a download request. A HIGH request runs its transfer on a thread of the highest
 * priority.
 */
public enum Priority {
    HIGH
}
