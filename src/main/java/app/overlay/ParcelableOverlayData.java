/*
 * Writes an overlay request into a Parcel: seven strings, an Intent, a ClientConnection listener
 * and a boolean. writeToParcel stores each value under its own numeric field id inside one header.
 * The listener travels as a binder wrapped in ObjectWrapper, and the full constructor unwraps it.
 * The two shorter constructors fill the missing values with nulls and false.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ObjectWrapper;
import app.ads.ParcelUtils;
import app.ads.ParcelableBase;

public final class ParcelableOverlayData extends ParcelableBase {
    public final String name;
    public final String value;
    public final String label;
    public final String url;
    public final String text;
    public final String extra;
    public final String token;
    public final Intent intent;
    public final ClientConnection listener;
    public final boolean flag;

    /**
     * Rebuilds instances from a Parcel, so it has to read the same field ids that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<ParcelableOverlayData> CREATOR = new OverlayRequestParcelCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to finishHeader after the last field, so every
        // field must be written between these two calls.
        int pos = ParcelUtils.beginHeader(dest);
        ParcelUtils.writeString(dest, 2, this.name, false);
        ParcelUtils.writeString(dest, 3, this.value, false);
        ParcelUtils.writeString(dest, 4, this.label, false);
        ParcelUtils.writeString(dest, 5, this.url, false);
        ParcelUtils.writeString(dest, 6, this.text, false);
        ParcelUtils.writeString(dest, 7, this.extra, false);
        ParcelUtils.writeString(dest, 8, this.token, false);
        ParcelUtils.writeParcelable(dest, 9, this.intent, flags, false);
        ObjectWrapper<ClientConnection> objWrapper = new ObjectWrapper<>(this.listener);
        ParcelUtils.writeBinder(dest, 10, objWrapper, false);
        boolean flag = this.flag;
        // header for field 11 with a 4-byte payload
        dest.writeInt(262155);
        dest.writeInt(flag ? 1 : 0);
        ParcelUtils.finishHeader(dest, pos);
    }

    public ParcelableOverlayData(Intent intent, ClientConnection generator) {
        // Intent-only form: all seven strings are null and the flag is false. The listener is
        // wrapped so the full constructor can unwrap it.
        this(null, null, null, null, null, null, null, intent, new ObjectWrapper(generator), false);
    }

    public ParcelableOverlayData(String user, String source, String target, String passwd, String accept, String logFile, String appId, ClientConnection value) {
        this(user, source, target, passwd, accept, logFile, appId, null, new ObjectWrapper(value), false);
    }

    public ParcelableOverlayData(String user, String source, String target, String passwd, String accept, String logFile, String appId, Intent intent, IBinder wrapper, boolean httpRange) {
        this.name = user;
        this.value = source;
        this.label = target;
        this.url = passwd;
        this.text = accept;
        this.extra = logFile;
        this.token = appId;
        this.intent = intent;
        // The cast expects a wrapped ClientConnection, which both shorter constructors supply.
        this.listener = (ClientConnection) ObjectWrapper.unwrap(wrapper);
        this.flag = httpRange;
    }
}
