package app.ads;

/**
 * The listener that SignalSetProvider and SingletonSetSupplier2 wrap, with the main dispatcher, in
 * a FutureAdapter. No caller in the tree implements it or calls a member of it.
 */
public interface OnceCloser {
}
