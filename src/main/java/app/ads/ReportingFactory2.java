/*
 * Builds a new ReportingInstance on each provide call, pulling the context, the listener set and a
 * DeviceInfo from their providers in that order.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

public final class ReportingFactory2 implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Set<FutureAdapter<BoundsCallback>>> listenersProvider;
    public final Provider2<DeviceInfo> executorProvider;

    public ReportingFactory2(Provider2<Context> contextProvider, Provider2<Set<FutureAdapter<BoundsCallback>>> listenersProvider, Provider2<DeviceInfo> executorProvider) {
        this.contextProvider = contextProvider;
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object provide() {
        Context context = contextProvider.provide();
        // Throws ClassCastException unless the listeners provider is a SetFactory.
        Set listeners = ((SetFactory) this.listenersProvider).provide();
        // The third provider's DeviceInfo becomes the last ReportingInstance constructor argument.
        DeviceInfo executor = executorProvider.provide();

        return new ReportingInstance(context, listeners, executor);
    }
}
