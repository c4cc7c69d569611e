package app.ads;

import android.os.IInterface;

/**
 * A remote controller callback (EventDispatcher.sinkB); it is only sent the one-way binder call
 * code 1 through its proxy (IntegerFieldWriter), so it declares no local method.
 */
public interface ControllerCallback extends IInterface {
}
