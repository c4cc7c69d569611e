package app.ads;

/**
 * The value FutureAdapterProvider gets from its provider and hands, with the default task
 * executor, to a FutureAdapter. No member of it is read there.
 */
public final class ValueHolder2 {
}
