package app.ads;

/**
 * The per-request registry of out-of-process work that the request components are handed
 * (DefaultProvider3 makes a new one for each graph). No caller reads anything from it.
 */
public final class ProcessRegistry {
}
