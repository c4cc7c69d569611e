package ads.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/**
 * Loads the WebView user agent: the one stored in the "admob_user_agent" preferences when there is
 * one, otherwise the default user agent, which is then stored for the next time.
 */
public final class UserAgentLoader implements Callable<String> {
    /** The context whose WebView defines the user agent; null means the app context. */
    public final Context webContext;
    public final Context context;

    public UserAgentLoader(Context webContext, Context context) {
        this.webContext = webContext;
        this.context = context;
    }

    @Override
    public final String call() {
        SharedPreferences preferences =
                context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
        String stored = preferences.getString("user_agent", "");
        if (!TextUtils.isEmpty(stored)) {
            AdLog.verbose("User agent is already initialized on Google Play Services.");
            return stored;
        }
        AdLog.verbose("User agent is not initialized on Google Play Services. Initializing.");
        String userAgent = WebSettings.getDefaultUserAgent(webContext != null ? webContext : context);
        preferences.edit().putString("user_agent", userAgent).apply();
        AdLog.verbose("User agent is initialized on Google Play Services.");
        return userAgent;
    }
}
