/*
 * Supplies a static asInterface that turns a binder into a ProcessorRegistry and fixes the
 * descriptor passed to RemoteBinder.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Binder stub for the listener that is told when a custom rendered ad has loaded. */
public abstract class ParcelableCustomRenderedAdListener extends RemoteBinder implements ProcessorRegistry {

  public static ProcessorRegistry asInterface(IBinder binder) {
    ProcessorRegistry p;
    if (binder == null) {
      return null;
    }

    // Callers in the same process get the local object back; others get a ProcessorRegistryProxy
    // over the binder, and a null binder stays null.
    IInterface q = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    if (q instanceof ProcessorRegistry) {
      p = (ProcessorRegistry) q;
    } else {
      p = new ProcessorRegistryProxy(binder);
    }

    return p;
  }

  protected ParcelableCustomRenderedAdListener(){
    super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
  }

}
