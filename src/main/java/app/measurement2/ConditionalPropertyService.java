/*
 * Declares the Binder calls a client makes to the remote measurement service: reading and setting
 * conditional and plain user properties, clearing stored data, fetching or resetting the app
 * instance, beginning collection, ending sessions and logging events. Every method throws
 * RemoteException when the call across processes fails, so each caller must handle it. Most calls
 * also carry a ParcelableRecord of metadata.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the remote measurement service.
 */
public interface ConditionalPropertyService extends IInterface {

    List getConditionalUserProperties(String origin, String domain, String param) throws RemoteException;

    /**
     * Variant without a metadata record; the overload below adds one.
     */
    void setConditionalUserProperty(ConditionalUserProperty param) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty param, ParcelableRecord metadata) throws RemoteException;

    void clearStoredData(ParcelableRecord param) throws RemoteException;

    String getAppInstanceId(ParcelableRecord param) throws RemoteException;

    List getUserProperties(
            String domain, String param, ParcelableRecord metadata) throws RemoteException;

    List findUserProperties(
            String domain, String param, boolean isFormatted, ParcelableRecord metadata) throws RemoteException;

    List listUserPropertyHistory(ParcelableRecord param, boolean isFormatted) throws RemoteException;

    /**
     * Unlike the neighbouring queries, the third argument here is a plain String rather than a
     * ParcelableRecord.
     */
    List getRawUserProperties(
            String domain, String param, String metadata, boolean isFormatted) throws RemoteException;

    void beginDataCollection(ParcelableRecord param) throws RemoteException;

    void endSession(ParcelableRecord param) throws RemoteException;

    void setUserAttribute(AttributeValue param, ParcelableRecord metadata) throws RemoteException;

    byte[] getEventBundleBytes(ConsentRequest param, String metadata) throws RemoteException;

    void storeBundle(Bundle param, ParcelableRecord metadata) throws RemoteException;

    void logEventName(
            ConsentRequest param, String metadata, String domain) throws RemoteException;

    void logEventTimestamp(
            long param, String metadata, String domain, String timestamp) throws RemoteException;

    void logEventWithParams(ConsentRequest param, ParcelableRecord metadata) throws RemoteException;

    void resetAppInstance(ParcelableRecord param) throws RemoteException;
}
