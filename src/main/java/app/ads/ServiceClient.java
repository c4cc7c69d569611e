package app.ads;

import android.os.Bundle;

import java.util.List;

/**
 * The service a ServiceCallTask sends its request to: the tag of the request's source, the
 * request's extras (one bundle each), the call's options and the test-mode and non-personalized
 * flags; the answer comes as a future.
 */
public interface ServiceClient {
    Deferred sendRequest(String tag, List<Bundle> extras, Bundle options, boolean testMode,
            boolean nonPersonalized);
}
