/*
 * Holds a fixed AppModule together with a context, a URL and an ad size parcel that are filled in
 * after construction.
 */
package app.ads;

import android.content.Context;

public final class SessionHolder {
    public final AppModule config;
    public Context context;
    public String url;
    public AdSizeParcel session;

    public SessionHolder(AppModule config) {
        this.config = config;
    }
}
