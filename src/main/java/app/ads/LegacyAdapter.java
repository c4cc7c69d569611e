/*
 * Deprecated adapter whose constructor ignores both of its arguments.
 */
package app.ads;

@Deprecated
public final class LegacyAdapter extends BaseAdapter {
    public LegacyAdapter(PlaybackClipBuilder registry, Void marker) {}
}
