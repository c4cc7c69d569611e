package app.ads;

/**
 * Base of a media item's clipping setup (LegacyAdapter, DefaultMarker, DefaultSession):
 * RequestKey keeps one and compares it with equals / hashCode. No caller reads a member of it.
 */
public abstract class BaseAdapter {
}
