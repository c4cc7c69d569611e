/*
 * Wraps a single Bundle reply: onResult unpacks the nested "data" Bundle and completes the
 * response with it.
 */
package ipc;

import android.os.Bundle;

/**
 * A response that returns a single Bundle.
 */
public final class BundleResponse extends BaseResponse<Bundle> {
    public BundleResponse(int to, Bundle data) {
        super(to, 1, data);
    }

    @Override
    public final boolean isMultiResponse() {
        return false;
    }

    @Override
    public final void onResult(Bundle original) {
        Bundle data = original.getBundle("data");
        // A missing "data" entry completes with Bundle.EMPTY, so the result is never null.
        complete(data == null ? Bundle.EMPTY: data);
    }
}
