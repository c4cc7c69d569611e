/*
 * An empty final subclass of BaseAdapter that adds no members of its own.
 */
package app.ads;

public final class DefaultSession extends BaseAdapter {
}
