package ads.debug;

import android.annotation.TargetApi;

/**
 * This is used to hold user agent for successive calls.
 */
@TargetApi(17)
public final class UserAgentCache {
    /**
     * Null until ApiLevel17Helper first needs it, which creates it lazily; it is shared by all
     * callers.
     */
    public static UserAgentCache instance;

    public String userAgent;
}
