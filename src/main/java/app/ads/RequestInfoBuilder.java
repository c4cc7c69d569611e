/*
 * Gathers request metadata, such as connection type, orientation, timestamp, SDK version, mediator
 * name, URLs and the ad tracking flag, which build() turns into one AdRequest. create() returns
 * null unless CuiPinger sampling is enabled; otherwise it collects device info and keeps the
 * request's contentType as sourceUrl only when it fully matches a regex taken from a flag. The
 * apply and set methods overwrite fields and return this for chaining, and each instance method
 * synchronizes on the object, as create does around its own writes.
 */
package app.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;

import ads.debug.ActivityLauncher;
import ads.internal.AdServices;

import java.util.regex.Pattern;

public final class RequestInfoBuilder {

    public final String uid;
    public final Context context;
    public int connectionType;
    public String mediatorName;
    public String sourceUrl;
    public int orientation;
    public int deviceType;
    public String sdkVersion;
    public String contentUrl;
    public boolean limitAdTracking;
    public long timestamp;
    public boolean built;
    public boolean initialized;

    public RequestInfoBuilder(Context context) {
        uid = "";
        limitAdTracking = false;
        orientation = 2;
        deviceType = 2;
        connectionType = 0;
        sdkVersion = "";
        mediatorName = "";
        sourceUrl = "";
        contentUrl = "";
        built = false;
        initialized = false;
        this.context = context;
    }

    public static RequestInfoBuilder create(Context context, int sdkVersionValue, int orientation, AdRequestParams request) {
        RequestInfoBuilder info = null;
        if (CuiPinger.isSamplingEnabled()) {
            info = new RequestInfoBuilder(context);
        }

        if (info == null) {
            return null;
        }

        info.collectDeviceInfo();
        synchronized (info) {
            // The orientation argument goes into deviceType; the orientation field was already set
            // from the configuration by collectDeviceInfo.
            info.deviceType = orientation;
        }

        String urlValue = request.contentType;
        if (!TextUtils.isEmpty(urlValue)) {
            Flag<String> flag = AdFlags.sourceUrlPattern;
            String regex = ServiceRegistry2.INSTANCE.tertiary.get(flag);
            // Pattern.matches needs the whole contentType to match; on a mismatch or an empty
            // value sourceUrl stays "".
            if (Pattern.matches(regex, urlValue)) {
                synchronized (info) {
                    info.sourceUrl = request.contentType;
                }
            }
        }
        return info;
    }

    /**
     * Orientation becomes 4 for landscape, 3 for any other configured orientation and 2 when
     * resources or configuration are missing; initialized lets build() skip a second collection.
     */
    public final synchronized RequestInfoBuilder collectDeviceInfo() {
        ActivityLauncher launcher = AdServices.INSTANCE.signalUtils;
        connectionType = ActivityLauncher.getConnectionType(context);
        Resources resources = context.getResources();
        if (resources == null) {
            orientation = 2;
        } else {
            Configuration configuration = resources.getConfiguration();
            if (configuration == null) {
                orientation = 2;
            } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientation = 4;
            } else {
                orientation = 3;
            }
        }
        timestamp = AdServices.INSTANCE.threadPool.currentTimeMillis();
        initialized = true;
        return this;
    }

    public final synchronized RequestInfoBuilder applyResponse(AdResponse2 response) {
        if (!TextUtils.isEmpty(response.info.version)) {
            sdkVersion = response.info.version;
        }

        // The first item with a non-empty mediator name wins, and an empty items list leaves
        // mediatorName unchanged.
        for (CacheProvider provider : response.items) {
            if (!TextUtils.isEmpty(provider.mediatorName)) {
                mediatorName = provider.mediatorName;
                break;
            }
        }
        return this;
    }

    public final synchronized RequestInfoBuilder applyBinderInfo(RequestHolder2 binder) {
        IBinder service = binder.binder;
        if (service == null) {
            return this;
        }

        // A binder that is not an AppBinderStub throws ClassCastException here; empty stub values
        // keep the current fields.
        AppBinderStub stub = (AppBinderStub) service;
        String versionName = stub.sdkVersion;
        if (!TextUtils.isEmpty(versionName)) {
            sdkVersion = versionName;
        }
        String mediator = stub.mediatorName;
        if (!TextUtils.isEmpty(mediator)) {
            mediatorName = mediator;
        }
        return this;
    }

    public final synchronized RequestInfoBuilder setContentUrl(String url) {
        contentUrl = url;
        return this;
    }

    public final synchronized RequestInfoBuilder setLimitAdTracking(boolean enabled) {
        this.limitAdTracking = enabled;
        return this;
    }

    public final synchronized AdRequest build() {
        // Only the first call returns an AdRequest and every later call returns null; device info
        // is collected here if that was not done before.
        if (built) {
            return null;
        }
        built = true;
        if (!initialized) {
            collectDeviceInfo();
        }
        return new AdRequest(this);
    }
}
