package app.ads;

/**
 * The time source a TimingHolder keeps. No caller reads a member of it.
 */
public final class TimeSourceProvider {
}
