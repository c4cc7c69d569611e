package app.ads;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;

/**
 * Listens to the telephony manager while NetworkTypeReceiver has it registered, and reports
 * whether an LTE connection is really 5G non-standalone: code 10 for 5G NSA, 5 for plain LTE.
 */
public final class PhoneSignalListener extends PhoneStateListener {
    public final ConnectivityMonitor callback;

    public PhoneSignalListener(ConnectivityMonitor callback) {
        this.callback = callback;
    }

    /** Below API 31: the service state's text tells whether the NR radio is attached. */
    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        String state = serviceState == null ? "" : serviceState.toString();
        boolean is5gNsa = state.contains("nrState=CONNECTED") || state.contains("nrState=NOT_RESTRICTED");
        ConnectivityMonitor.updateNetworkType(this.callback, is5gNsa ? 10 : 5);
    }

    /** API 31 and later: the override network type names the 5G NSA kinds. */
    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        ConnectivityMonitor.updateNetworkType(this.callback, is5gNsa ? 10 : 5);
    }
}
