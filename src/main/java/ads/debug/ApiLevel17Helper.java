/*
 * Provides the API 17 versions of the helper's platform operations: setting up a WebView's
 * settings, reading the global Wi-Fi and airplane-mode flags, blurring a bitmap with RenderScript,
 * and keeping the user agent. The user agent is kept in the static UserAgentCache, which both
 * user-agent methods create on first use. getUserAgent fills it only when it is empty, while
 * updateUserAgent replaces it whenever the platform default has changed and may also save that
 * default to shared preferences.
 */
package ads.debug;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.WebSettings;

import app.parcel.WebContextProvider;
import app.util.ParcelUtils;

@TargetApi(17)
public class ApiLevel17Helper extends ApiLevelHelper {
    public ApiLevel17Helper() {
        super(null);
    }

    @Override
    public final boolean configureWebSettings(Context context, WebSettings settings) {
        ParcelUtils.instance.resolve(context, new WebSettingsConfigurator(context, settings));
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        return true;
    }

    @Override
    public final int getWifiOn(ContentResolver resolver) {
        // Settings.Global appeared in API 17; a missing value reads as 0, so the caller sees Wi-Fi
        // as off.
        return Settings.Global.getInt(resolver, Settings.Global.WIFI_ON, 0);
    }

    @Override
    public final int getAirplaneMode(ContentResolver resolver) {
        return Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0);
    }

    @Override
    public final Drawable blurBitmap(Context context, Bitmap image, boolean isBlur, float blurRadius) {
        // Blurring is skipped when it is turned off or when the radius is outside (0, 25], the
        // range ScriptIntrinsicBlur accepts; for example, a radius of 0 or 30 returns the image
        // unblurred.
        if (!isBlur || blurRadius <= 0 || blurRadius > 25.0f) {
            return new BitmapDrawable(context.getResources(), image);
        }
        try {
            Bitmap inputBitmap = Bitmap.createScaledBitmap(image, image.getWidth(), image.getHeight(), /*filter=*/false);
            Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

            RenderScript renderScript = RenderScript.create(context);
            try {
                ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                Allocation input = Allocation.createFromBitmap(renderScript, inputBitmap);
                Allocation output = Allocation.createFromBitmap(renderScript, outputBitmap);

                blurScript.setRadius(blurRadius);
                blurScript.setInput(input);
                blurScript.forEach(output);
                output.copyTo(outputBitmap);
                // The native allocations and the script are released once the result has been
                // copied back into outputBitmap.
                input.destroy();
                output.destroy();
                blurScript.destroy();

                return new BitmapDrawable(context.getResources(), outputBitmap);
            } finally {
                // The RenderScript context is destroyed on success and on failure, before any
                // RuntimeException reaches the fallback below.
                renderScript.destroy();
            }

        } catch (RuntimeException ex) {
            // Falls back to the unblurred bitmap.
            return new BitmapDrawable(context.getResources(), image);
        }
    }

    @Override
    public final void updateUserAgent(Context context) {
        if (UserAgentCache.instance == null) {
            UserAgentCache.instance = new UserAgentCache();
        }
        UserAgentCache userAgentCache = UserAgentCache.instance;
        AdLog.verbose("Updating user agent.");
        String userAgent = WebSettings.getDefaultUserAgent(context);
        // The cache, and possibly shared preferences, change only when the platform default
        // differs from the cached value.
        if (!userAgent.equals(userAgentCache.userAgent)) {
            if (WebContextProvider.getWebContext(context) == null) {
                // Stores the default user agent in shared preferences.
                String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE).edit()
                        .putString("user_agent", defaultUserAgent).apply();
            }

            userAgentCache.userAgent = userAgent;
        }
        AdLog.verbose("User agent is updated.");
    }

    @Override
    public final String getUserAgent(Context context) {
        if (UserAgentCache.instance == null) {
            UserAgentCache.instance = new UserAgentCache();
        }
        UserAgentCache userAgentCache = UserAgentCache.instance;
        // The loader runs only while the cached value is null or empty; after that, every call
        // returns the cached string until updateUserAgent replaces it.
        if (TextUtils.isEmpty(userAgentCache.userAgent)) {
            Context webContext = WebContextProvider.getWebContext(context);
            userAgentCache.userAgent = ParcelUtils.instance.resolve(context, new UserAgentLoader(webContext, context));
        }
        return userAgentCache.userAgent;
    }
}
