package app.ads;

/**
 * The bandwidth estimate source that UsageBuckets (ExoPlayer's adaptive track selection) is built
 * with. UsageBuckets does not keep it, and no caller in the tree implements it or calls a member
 * of it.
 */
public interface UsageAnalytics {
}
