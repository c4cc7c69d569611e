/*
 * Turns the current connectivity into an integer network code and hands it to a
 * ConnectivityMonitor through the static updateNetworkType. On each broadcast, onReceive reads the
 * active network from ConnectivityManager and grades Wi-Fi, Ethernet, WiMAX and mobile radio
 * subtypes. It reports the code at once, except when the code is 5 on SDK level 29 or higher. In
 * that case a PhoneSignalListener built with the same monitor is registered with TelephonyManager,
 * and this method reports nothing unless that step throws. The monitor, fixed at construction, is
 * the only state.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public final class NetworkTypeReceiver extends BroadcastReceiver {
    /**
     * Receives every code this receiver reports directly, and is also passed to
     * PhoneSignalListener on the SDK 29+ code-5 path.
     */
    public final ConnectivityMonitor callback;

    public NetworkTypeReceiver(ConnectivityMonitor connectivityMonitor) {
        this.callback = connectivityMonitor;
    }

    /**
     * Code table: 0 means no ConnectivityManager, an early SecurityException, or NR below SDK 29.
     * 1 means no connected network; 2 is Wi-Fi or IWLAN; 3 is GPRS or EDGE; 4 covers the listed
     * 3G-class subtypes; 5 is LTE or WiMAX; 6 is any other mobile subtype; 7 is Ethernet; 8 is any
     * other transport; 9 is NR. For example, connected Wi-Fi gives 2 and is reported directly,
     * while LTE on SDK 30 gives 5 and takes the listener path.
     */
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Stays 0 when ConnectivityManager is null or when getActiveNetworkInfo throws
        // SecurityException before any assignment.
        int networkType = 0;

        if (connectivityManager != null) {
            try {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                // A missing or disconnected active network is reported as 1 without looking at its
                // type.
                if (activeNetwork == null || !activeNetwork.isConnected()) {
                    networkType = 1;
                } else {
                    switch (activeNetwork.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                        case ConnectivityManager.TYPE_MOBILE_DUN:
                        case ConnectivityManager.TYPE_MOBILE_HIPRI:
                            // The three mobile types are graded by radio subtype; WiMAX below gets
                            // 5, the same code as LTE, so it also reaches the SDK 29+ listener
                            // branch.
                            switch (activeNetwork.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkType = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkType = 2;
                                    break;
                                // NR gets 9 only when BuildInfo reports SDK 29 or higher; below
                                // that it falls back to 0.
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    if (BuildInfo.SDK_INT >= 29) {
                                        networkType = 9;
                                    } else {
                                        networkType = 0;
                                    }
                                    break;
                                // Any mobile subtype not listed above, including
                                // NETWORK_TYPE_UNKNOWN, becomes 6.
                                default:
                                    networkType = 6;
                                    break;
                            }
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            networkType = 2;
                            break;
                        case ConnectivityManager.TYPE_WIMAX:
                            networkType = 5;
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            networkType = 7;
                            break;
                        // Any connected transport not matched above, such as Bluetooth or VPN,
                        // becomes 8.
                        default:
                            networkType = 8;
                            break;
                    }
                }
            } catch (SecurityException ignored) {
            }
        }
        // Обновление типа сети для Android 10 и выше
        if (BuildInfo.SDK_INT >= 29 && networkType == 5) {
            // Any RuntimeException in this block is caught, and the plain code 5 is then reported
            // instead.
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager == null) {
                    // throw null raises a NullPointerException, so a missing TelephonyManager
                    // lands in the catch below and still reports 5.
                    throw null;
                }
                PhoneSignalListener phoneSignalListener = new PhoneSignalListener(this.callback);
                // Below SDK 31 the listener asks for service-state events; from SDK 31 on it asks
                // for display-info events.
                if (BuildInfo.SDK_INT < 31) {
                    telephonyManager.listen(phoneSignalListener, PhoneStateListener.LISTEN_SERVICE_STATE);
                } else {
                    telephonyManager.listen(phoneSignalListener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
                }
                // LISTEN_NONE is passed for the same listener right afterwards, which stops its
                // events; on this path the method itself calls no update.
                telephonyManager.listen(phoneSignalListener, PhoneStateListener.LISTEN_NONE);
            } catch (RuntimeException ignored) {
                networkType = 5;
                ConnectivityMonitor.updateNetworkType(callback, networkType);
            }
        } else {
            // Every code other than 5, and code 5 below SDK 29, is reported here; for example,
            // Ethernet is reported as 7.
            ConnectivityMonitor.updateNetworkType(callback, networkType);
        }
    }
}
