/*
 * Hands one Bundle from a receiver callback to a waiting caller. onReceive stores the bundle and
 * wakes the waiter, while awaitBundle blocks until that happens or the timeout runs out.
 * castBundleValue and getString then read the typed "r" value from the bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives a result bundle and lets callers wait for it.
 */
public final class BundleFuture extends BundleReceiverStub {
  public final AtomicReference holder = new AtomicReference();
  public boolean notified;

  public final Bundle awaitBundle(long timeoutMs) {
    synchronized (holder) {
      // The notified flag lets a caller that arrives after onReceive return at once instead of
      // waiting out the timeout. A timeout of 0 waits without limit, as Object.wait does.
      if (!notified) {
        try {
          holder.wait(timeoutMs);
        } catch (InterruptedException ignore) {
          return null;
        }
      }
      return (Bundle) holder.get();
    }
  }

  public static final Object castBundleValue(Bundle bundle, Class clazz) {
    if (bundle != null) {
      Object obj = bundle.get("r");  // "r" bundle field: result value
      if (obj != null) {
        try {
          return clazz.cast(obj);
        } catch (ClassCastException ex) {
          Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", new Object[]{clazz.getCanonicalName(), obj.getClass().getCanonicalName()}), ex);
          throw ex;
        }
      }
    }
    return null;
  }

  public final String getString(long timeoutMs) {
    return (String) castBundleValue(awaitBundle(timeoutMs), String.class);
  }

  @Override
  public final void onReceive(Bundle bundle) {
    synchronized (holder) {
      try {
        holder.set(bundle);
        notified = true;
      } finally {
        holder.notify();
      }
    }
  }
}
