package app.ads;

/**
 * The factory of the composite loader a MergingMediaPeriod is given (its first constructor
 * argument); the period builds its CompositeBufferingStream itself, so no member is read.
 */
public interface Allocator {
}
