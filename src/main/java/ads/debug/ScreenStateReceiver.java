/*
 * Fans each broadcast out to the receivers in its monitor's map whose filters contain the intent's
 * action. It holds the monitor's lock for the whole dispatch, so it is serialized with register
 * and unregister.
 */
package ads.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ScreenStateReceiver extends BroadcastReceiver {

    public final ScreenStateMonitor registry;

    @Override
    public final void onReceive(Context context, Intent intent) {
        ScreenStateMonitor monitor = this.registry;
        synchronized (monitor) {
            // Matches are collected before any receiver is called, so map changes made by those
            // receivers cannot disturb the iteration.
            List<BroadcastReceiver> list = new ArrayList<BroadcastReceiver>();
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : monitor.receivers.entrySet()) {
                IntentFilter filter = entry.getValue();
                if (filter.hasAction(intent.getAction())) {
                    list.add(entry.getKey());
                }
            }
            int count = list.size();
            for (int i = 0; i < count; i++) {
                BroadcastReceiver receiver = list.get(i);
                // Runs on the same thread while the monitor is locked. Because Java monitors are
                // reentrant, a forwarded receiver can call the synchronized unregister without
                // blocking.
                receiver.onReceive(context, intent);
            }
        }
    }

    public ScreenStateReceiver(ScreenStateMonitor registry) {
        super();
        this.registry = registry;
    }
}
