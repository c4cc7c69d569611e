/*
 * BaseDelegate subclass that adds no members and behaves exactly as BaseDelegate.
 */
package app.ads;

public final class EmptyDelegate extends BaseDelegate {
}
