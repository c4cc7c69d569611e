/*
 * Holds the collaborators used for network tracking, together with a shared table that maps
 * Android NetworkInfo.DetailedState values to the app's ConnectionState. The constructor stores
 * the collaborators and looks up the telephony service from the context. toCode turns a flag into
 * a numeric code.
 */
package app.ads;

import ads.debug.SettingsStore;
import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class NetworkStateTracker {
    /**
     * Keyed by DetailedState ordinal, so lookups must also use ordinal(). The table is static and
     * filled once when the class is initialized.
     */
    public static final SparseArray<ConnectionState> stateMap = new SparseArray<>();
    public final Context context;
    public final ConnectivityProvider connectivity;
    public final SettingsStore logger;
    public final TimestampHolder listener;
    public final DatabaseRunner listenerHolder;
    /**
     * Not set by the constructor, so it starts at 0.
     */
    public int retryCount;
    public final TelephonyManager telephony;

    static {
        // The table collapses detailed states into five groups. CONNECTED stays connected. The
        // in-progress states, including authenticating, obtaining an address, the captive-portal
        // check and verifying a poor link, count as CONNECTING. DISCONNECTING stays as it is.
        // Blocked, failed, idle, scanning and disconnected count as DISCONNECTED. SUSPENDED stays
        // suspended.
        ConnectionState connectionState = ConnectionState.DISCONNECTED;
        ConnectionState connectionState2 = ConnectionState.CONNECTING;
        stateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        stateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), connectionState2);
        stateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), connectionState2);
        stateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), connectionState2);
        stateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        stateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), connectionState);
        stateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), connectionState);
        stateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), connectionState);
        stateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), connectionState);
        stateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), connectionState);
        stateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        stateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), connectionState2);
        stateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), connectionState2);
    }

    public NetworkStateTracker(Context context2, ConnectivityProvider networkInfoFactory, TimestampHolder listener2, DatabaseRunner listenerChangeHelper, SettingsStore frontCapLogger) {
        this.context = context2;
        this.connectivity = networkInfoFactory;
        this.listener = listener2;
        this.listenerHolder = listenerChangeHelper;
        // Looked up once with the "phone" service name and kept for the tracker's lifetime.
        this.telephony = (TelephonyManager) context2.getSystemService("phone");
        this.logger = frontCapLogger;
    }

    /**
     * true maps to 2 and false maps to 1, so 0 is never returned.
     */
    public static final int toCode(boolean flag) {
        if (flag) {
            return 2;
        }
        return 1;
    }
}
