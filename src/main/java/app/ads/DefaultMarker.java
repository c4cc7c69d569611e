/*
 * Empty final subclass of BaseAdapter that adds no state or behaviour.
 */
package app.ads;

public final class DefaultMarker extends BaseAdapter {
}
