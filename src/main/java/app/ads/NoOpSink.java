/*
 * A FrameSink that declares no members of its own, so it has only what the interface itself
 * provides.
 */
package app.ads;

public final class NoOpSink implements FrameSink {
}
