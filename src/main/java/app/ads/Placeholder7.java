/*
 * Final class with no members beyond its default constructor.
 */
package app.ads;

public final class Placeholder7 {
    // empty
}
