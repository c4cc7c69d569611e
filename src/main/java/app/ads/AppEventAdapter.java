package app.ads;

import android.os.IInterface;

/**
 * The app event adapter a mediation adapter may offer (AdapterBase.getAppEventAdapter); the
 * adapters of this client offer none, and no method of it is called.
 */
public interface AppEventAdapter extends IInterface {
}
