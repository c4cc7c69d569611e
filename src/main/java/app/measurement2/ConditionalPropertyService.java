package app.measurement2;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface of the remote measurement service.
 */
public interface ConditionalPropertyService extends IInterface {

    List getConditionalUserProperties(String origin, String domain, String param);

    /**
     * Of the two overloads, this one sends only the upload. The next one also sends record
     * metadata.
     */
    void setConditionalUserProperty(ConditionalUserProperty param);

    void setConditionalUserProperty(ConditionalUserProperty param, ParcelableRecord metadata);

    void clearStoredData(ParcelableRecord param);

    String getAppInstanceId(ParcelableRecord param);

    List getUserProperties(
            String domain, String param, ParcelableRecord metadata);

    List findUserProperties(
            String domain, String param, boolean isFormatted, ParcelableRecord metadata);

    List listUserPropertyHistory(ParcelableRecord param, boolean isFormatted);

    /**
     * Unlike the other property queries, this one takes metadata as a String rather than a
     * ParcelableRecord.
     */
    List getRawUserProperties(
            String domain, String param, String metadata, boolean isFormatted);

    void beginDataCollection(ParcelableRecord param);

    void endSession(ParcelableRecord param);

    void setUserAttribute(AttributeValue param, ParcelableRecord metadata);

    /**
     * Returns the event bundle as raw bytes.
     */
    byte[] getEventBundleBytes(ConsentRequest param, String metadata);

    void storeBundle(Bundle param, ParcelableRecord metadata);

    void logEventName(
            ConsentRequest param, String metadata, String domain);

    void logEventTimestamp(
            long param, String metadata, String domain, String timestamp);

    void logEventWithParams(ConsentRequest param, ParcelableRecord metadata);

    void resetAppInstance(ParcelableRecord param);
}
