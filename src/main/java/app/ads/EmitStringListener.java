/*
 * Listener that forwards its fixed key and value as an app event to the AdEventHandler it
 * receives.
 */
package app.ads;

import events.AdEventHandler;

public final class EmitStringListener implements Listener
{
    public final String key;
    public final String value;
    
    public EmitStringListener(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final void onEvent(final Object o) {
        ((AdEventHandler)o).onAppEvent(this.key, this.value);
    }
}
