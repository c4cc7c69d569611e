/*
 * Final class with no members; it serves only as a type.
 */
package app.ads;

public final class EmptyHolder5 {
}
