/*
 * Registers one shared receiver for screen-on, screen-off and user-present broadcasts, and keeps a
 * weak map of further receivers and their filters that ScreenStateReceiver forwards matching
 * broadcasts to. register acts once per monitor and prefers the application context. Whether
 * unregister only drops a receiver from the map or unregisters it from the given context depends
 * on screenStateFlag, which register reads.
 */
package ads.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

import app.ads.AdFlags;
import app.ads.ServiceRegistry2;
import app.ads.Flag;

public final class ScreenStateMonitor {

    public Context context;
    public boolean enabled;
    public boolean registered = false;
    /**
     * Keys are weakly held, so a receiver that is no longer referenced elsewhere drops out of the
     * map without an explicit unregister.
     */
    @GuardedBy("this")
    public final Map<BroadcastReceiver, IntentFilter>
        receivers = new WeakHashMap<BroadcastReceiver, IntentFilter>();
    @GuardedBy("this")
    public final BroadcastReceiver receiver = new ScreenStateReceiver(this);

    public ScreenStateMonitor() {
    }

    public final synchronized void register(Context context) {
        if (this.registered) {
            return;
        }
        // getApplicationContext can return null, in which case the supplied context is kept
        // instead.
        this.context = context.getApplicationContext();
        if (this.context == null) {
            this.context = context;
        }
        AdFlags.initialize(this.context);
        Flag<Boolean> flag = AdFlags.screenStateFlag;
        ServiceRegistry2 settings = ServiceRegistry2.INSTANCE;
        boolean enabled = settings.tertiary.get(flag).booleanValue();
        this.enabled = enabled;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        this.context.registerReceiver(this.receiver, filter);
        // Set only after registerReceiver returns, so if that call throws, a later register tries
        // again.
        this.registered = true;
    }

    public final synchronized void unregister(Context context, BroadcastReceiver receiver) {
        // enabled is set only by register, so calling unregister before register behaves as if the
        // flag were false and unregisters from the context directly.
        if (this.enabled) {
            this.receivers.remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}
