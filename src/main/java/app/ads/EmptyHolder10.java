/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package app.ads;

public final class EmptyHolder10 {
}
