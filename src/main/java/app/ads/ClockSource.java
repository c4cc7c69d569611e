/*
 * Interface whose shared NONE constant is an EmptyCallback instance.
 */
package app.ads;

public interface ClockSource {
    ClockSource NONE = new EmptyCallback();
}
