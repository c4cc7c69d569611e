/*
 * Binder interface that returns an identifier string and a list of ImageInfo assets.
 */
package app.ads;

import android.os.IInterface;

import java.util.List;

public interface ICustomAssets extends IInterface {
    String getIdentifier();

    List<ImageInfo> getAssets();
}
