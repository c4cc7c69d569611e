/*
 * Writes a request id into a Bundle, choosing one of two ids by a runtime flag.
 */
package app.ads;

import android.os.Bundle;

public final class RequestIdBundleWriter implements ValueCallback2 {

    public final String fallbackRequestId;
    public final String requestId;

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Flag<Boolean> flag = AdFlags.REQUEST_ID_FLAG;
        TertiaryService provider = ServiceRegistry2.INSTANCE.tertiary;
        // The flag is read on every call, so a change applies to the next write; true picks
        // requestId and false picks fallbackRequestId.
        boolean useRequestId = provider.get(flag).booleanValue();
        String value = useRequestId ? this.requestId : this.fallbackRequestId;
        bundle.putString("request_id", value);
    }

    public RequestIdBundleWriter(String fallbackRequestId, String requestId) {
        this.fallbackRequestId = fallbackRequestId;
        this.requestId = requestId;
    }
}
