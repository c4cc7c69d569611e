package app.ads;

import java.util.Map;

/**
 * The gmsg handlers a page gets once it tracks an active-view unit: "/updateActiveView" asks the
 * registry to measure and report now, "/untrackActiveViewUnit" stops tracking the page's view.
 */
public final class ActiveViewHandlers {
    public final RequestHandler2<Object> updateHandler;
    public final RequestHandler2<Object> untrackHandler;

    public ActiveViewHandlers(final ActiveViewRegistry registry) {
        this.updateHandler = (Object view, Map<String, String> parameters) -> registry.update();
        this.untrackHandler = (Object view, Map<String, String> parameters) -> {
            if (view instanceof AdWebView) {
                registry.untrack((AdWebView) view);
            }
        };
    }
}
