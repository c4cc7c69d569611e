package app.ads;

import android.os.IBinder;
import android.os.IInterface;

/** The ad overlay creator across the binder (IAdOverlayCreator): makes an overlay for an activity. */
public interface OverlayCreator extends IInterface {
    IBinder createAdOverlay(ObjectWrapper activity);
}
