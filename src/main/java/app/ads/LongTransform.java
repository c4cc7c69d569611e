/*
 * Single-method mapping from one long to another, so a lambda can implement it.
 */
package app.ads;

public interface LongTransform {
    long convert(long j);
}
