/*
 * Ends a JavaScript session: every handler registered on the given EventChannel is unsubscribed
 * from its delegate and logged, then the listener list is emptied.
 */
package app.ads;

import ads.debug.AdLog;

import java.util.AbstractMap;

public final class JsSessionEndHandler implements ValueCallback2 {
    @Override
    public final void accept(Object obj) {
        Subscribable subscribable = (Subscribable) obj;
        AdLog.verbose("Ending javascript session.");
        EventChannel channel = (EventChannel) subscribable;
        // Each entry is unsubscribed by its key and handler; the list is cleared only after the
        // loop, so it is not changed while being iterated.
        for (AbstractMap.SimpleEntry entry2 : channel.listeners) {
            RequestHandler2 value = (RequestHandler2) entry2.getValue();
            String s1 = String.valueOf(value.toString());
            if (s1.length() != 0) {
                s1 = "Unregistering eventhandler: ".concat(s1);
            } else {
                s1 = new String("Unregistering eventhandler: ");
            }
            AdLog.verbose(s1);
            channel.delegate.unsubscribe((String) entry2.getKey(), (RequestHandler2) entry2.getValue());
        }
        channel.listeners.clear();
    }
}
