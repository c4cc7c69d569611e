package app.ads;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class Registry {
    public final EventListener listener;

    public final Map<String, RegisteredHandler> entries;

    public Registry(EventListener eventListener) {
        this.listener = eventListener;
        // Starts empty. The HashMap keeps no insertion order.
        this.entries = new HashMap<>();
    }
}
