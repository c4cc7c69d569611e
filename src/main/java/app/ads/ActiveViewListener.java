/*
 * Registers a web view with an active-view registry when a request arrives. Under the registry's
 * lock, it adds the view held by this listener to the tracked set and attaches the registry's
 * update and untrack handlers to two paths on that view.
 */
package app.ads;

import java.util.Map;

public final class ActiveViewListener
implements RequestHandler2 {
    public final ActiveViewTracker owner;
    public final AdWebView view;

    public ActiveViewListener(ActiveViewTracker activeViewTracker, AdWebView adWebView) {
        this.owner = activeViewTracker;
        this.view = adWebView;
    }

    @Override
    public final void handle(Object object, Map map) {
        ActiveViewTracker activeViewTracker = this.owner;
        AdWebView adWebView = this.view;
        object = (AdWebView)object;
        ActiveViewRegistry registry = activeViewTracker.urlRouter;
        // Holding the lock keeps the set addition and both handler registrations together for
        // other threads that use the registry.
        synchronized (registry) {
            registry.views.add(adWebView);
            ActiveViewHandlers handlers = registry.handlers;
            adWebView.addHandler("/updateActiveView", handlers.updateHandler);
            adWebView.addHandler("/untrackActiveViewUnit", handlers.untrackHandler);
        }
    }
}
