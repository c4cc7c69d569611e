/*
 * Provides, on each call, a new immutable one-element set. Its only member pairs the tracker from
 * the provider with the direct dispatcher, and the set is checked non-null before it is returned.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Collections;
import java.util.Set;

import app.ads.bb3;
import app.ads.ra3;

public final class ImpressionTrackerSetFactory implements ra3 {
    public final bb3<ImpressionTracker> provider;

    public ImpressionTrackerSetFactory(BannerViewModule viewModule, bb3<ImpressionTracker> provider) {
        this.provider = provider;
    }

    @Override
    public final Object do__6() {
        ImpressionTracker tracker = this.provider.do__6();
        Set singleton = Collections.singleton(new FutureAdapter<>(tracker, TaskExecutors.directDispatcher));
        ThreadUtils.checkNotNull(singleton);
        return singleton;
    }
}
