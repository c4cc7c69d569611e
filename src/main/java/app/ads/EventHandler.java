/*
 * Request handler that casts the request to AdWebView and forwards each call to
 * owner.delegate.handle().
 */
package app.ads;

import java.util.Map;

public final class EventHandler
        implements RequestHandler2
{
    public final EventOwner owner;

    @Override
    public final void handle(Object req, Map res)
    {
        EventOwner owner = this.owner;
        AdWebView view = (AdWebView) req;
        owner.delegate.handle();
    }

    public EventHandler(EventOwner owner) {
        this.owner = owner;
    }
}
