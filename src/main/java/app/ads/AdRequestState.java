/*
 * Mutable per-request record holding a url, a timestamp, a pending SurfaceLayoutInfo and
 * ready/loading flags, all starting unset or false.
 */
package app.ads;

public final class AdRequestState {
    public final boolean cached = false;
    public String url;
    public long timestamp = 0;
    public SurfaceLayoutInfo pendingResult = null;
    public boolean ready = false;
    public boolean loading = false;
}
