/*
 * Creates request builders for the ad request pipeline. Every constructor argument goes straight
 * to RequestCreatorBase. Each createRequest call returns a new ComponentBuilder2 that is rooted at
 * the app module's parent and carries the supplied handler and registry.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestCreator extends RequestCreatorBase
{
    public AdRequestCreator(final Context context, final Executor executor,
                            final AdListener adListener,
                            final AdRequestHandler2 requestProcessor,
                            final EventDispatcher eventDispatcher,
                            final AdRequestParams overrides) {
        super(context, executor, adListener, requestProcessor, eventDispatcher,
              overrides);
    }

    @Override
    public final RequestBuilder createRequest(final ContextData contextData,
                                              final AdHandler adHandler,
                                              final ModuleRegistry clock)
    {
        // module is inherited state; if it is not an AppModule, this cast throws
        // ClassCastException before any builder is made.
        AppModule appModule = (AppModule) this.module;
        ComponentBuilder2 builder = new ComponentBuilder2(appModule.parent);
        builder.handler = adHandler;
        builder.registry = clock;
        return builder;
    }
}
