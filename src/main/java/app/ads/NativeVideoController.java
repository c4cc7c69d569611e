package app.ads;

import android.os.IInterface;

/** The custom template ad of a native mediation ad across the binder, as the adapter hands it out. */
public interface NativeVideoController extends IInterface {
}
