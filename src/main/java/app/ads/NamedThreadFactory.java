/*
 * Creates plain threads that all carry the same fixed loader name, with no daemon flag or priority
 * set.
 */
package app.ads;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory() {
        name = "ExoPlayer:Loader:ProgressiveMediaPeriod";
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, this.name);
        return thread;
    }
}
