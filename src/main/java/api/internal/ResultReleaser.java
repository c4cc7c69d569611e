package api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultReleaser {

    public final BasePendingResult result;

    public ResultReleaser(BasePendingResult basependingresult) {
        result = basependingresult;
    }

    /**
     * When the object is collected, result.result is passed to BasePendingResult.releaseResult
     * before normal finalization.
     */
    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.releaseResult(result.result);
        super.finalize();
    }
}
