package app.ads;

import android.os.Parcel;

import app.parcel.ApiAvailability;

/**
 * Version of the ads SDK that a request or a web view speaks for: the version string sent to the
 * server and in the user agent, the two version numbers it is made of, and whether the code runs
 * from the client library or from the services module. Read back by {@link ConfigCreator}.
 */
public final class AppSettings extends ParcelableBase {
    public static final ConfigCreator CREATOR = new ConfigCreator();

    public final String afmaVersion;
    public final int versionMajor;
    public final int versionMinor;
    public final boolean localMode;
    public final boolean debugMode;

    public AppSettings(String afmaVersion, int versionMajor, int versionMinor, boolean localMode,
            boolean debugMode) {
        this.afmaVersion = afmaVersion;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.localMode = localMode;
        this.debugMode = debugMode;
    }

    /**
     * The version of this client library: both numbers are the services version it was built
     * against, and the string names them with the client flag.
     */
    public static AppSettings current() {
        int version = ApiAvailability.VERSION_CODE;
        return new AppSettings("afma-sdk-a-v" + version + "." + version + ".1", version, version,
                true, false);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 to 6 are the ones ConfigCreator reads back.
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 2, this.afmaVersion, false);
        ParcelUtils.writeInt(parcel, 3, this.versionMajor);
        ParcelUtils.writeInt(parcel, 4, this.versionMinor);
        ParcelUtils.writeBoolean(parcel, 5, this.localMode);
        ParcelUtils.writeBoolean(parcel, 6, this.debugMode);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
