/*
 * Each provide call creates a fresh TimeOracle through ThreadUtils and registers it there before
 * returning it.
 */
package app.ads;

import ads.util.ThreadUtils;

public final class SessionProvider3 implements Provider2 {
    @Override
    public final Object provide() {
        TimeOracle timeOracle = ThreadUtils.create();
        ThreadUtils.register(timeOracle);
        return timeOracle;
    }
}
