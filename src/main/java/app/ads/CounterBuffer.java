package app.ads;

/**
 * The buffer a Counters holder keeps beside its five counts. No caller reads a member of it.
 */
public final class CounterBuffer {
}
