/*
 * Empty final class with no members.
 */
package app.ads;

public final class Utils2 {
}
