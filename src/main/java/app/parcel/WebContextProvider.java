package app.parcel;

import android.content.Context;
import android.content.pm.PackageManager;

/** The Play services app's own context, whose code and resources a WebView can be made from. */
public final class WebContextProvider {
    private WebContextProvider() {
    }

    /** The Play services package context, or null when the package isn't installed. */
    public static Context getWebContext(Context context) {
        try {
            return context.createPackageContext(ApiAvailability.PACKAGE_NAME,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
