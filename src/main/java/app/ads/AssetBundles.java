package app.ads;

import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Options for opening content URIs as assets.
 */
public final class AssetBundles {

    private AssetBundles() {}

    /** From API 31 on, asks for the media in its original format, not transcoded. */
    public static void addSdk31Extras(Bundle options) {
        options.putBoolean(MediaStore.EXTRA_ACCEPT_ORIGINAL_MEDIA_FORMAT, true);
    }
}
