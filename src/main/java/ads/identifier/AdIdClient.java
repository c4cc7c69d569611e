package ads.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.parcel.ApiAvailability;
import app.parcel.ParcelException;

/**
 * Reads the advertising ID and the limit-ad-tracking setting from the advertising ID service of
 * Play services: binds to it, asks it over its binder interface and unbinds. Blocking, so it must
 * not run on the main thread.
 */
public final class AdIdClient {
  static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
  static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
  /** Binder transaction codes of the service: the ID, and the limit-ad-tracking flag. */
  static final int GET_ID = 1;
  static final int IS_LIMIT_AD_TRACKING_ENABLED = 2;
  static final long BIND_TIMEOUT_MS = 10000L;

  private AdIdClient() {
  }

  /** The advertising ID and whether the user limited ad tracking. */
  public static final class Info {
    private final String id;
    private final boolean limitAdTrackingEnabled;

    public Info(String id, boolean limitAdTrackingEnabled) {
      this.id = id;
      this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getId() {
      return id;
    }

    public boolean isLimitAdTrackingEnabled() {
      return limitAdTrackingEnabled;
    }

    @Override
    public String toString() {
      return "{" + id + "}" + limitAdTrackingEnabled;
    }
  }

  /**
   * Asks the service for the current info. Throws IllegalStateException on the main thread,
   * ParcelException when Play services (or its store) is missing or unusable, and IOException when
   * the service can't be bound or answered.
   */
  public static Info getInfo(Context context) throws IOException, ParcelException {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
    }
    try {
      context.getPackageManager().getPackageInfo("com.android.vending", 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new ParcelException(9);
    }
    // An update-required services package still serves the ID.
    int status = ApiAvailability.getInstance().isGooglePlayServicesAvailable(context, ApiAvailability.VERSION_CODE);
    if (status != 0 && status != 2) {
      throw new IOException("Google Play services not available");
    }
    Intent intent = new Intent(SERVICE_ACTION).setPackage(ApiAvailability.PACKAGE_NAME);
    BlockingConnection connection = new BlockingConnection();
    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      throw new IOException("Connection failure");
    }
    try {
      IBinder binder = connection.await();
      return new Info(readId(binder), readLimitAdTracking(binder));
    } catch (RemoteException e) {
      throw new IOException("Remote exception", e);
    } finally {
      try {
        context.unbindService(connection);
      } catch (IllegalArgumentException e) {
        // Already unbound.
      }
    }
  }

  static String readId(IBinder binder) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      binder.transact(GET_ID, data, reply, 0);
      reply.readException();
      return reply.readString();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  static boolean readLimitAdTracking(IBinder binder) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken(DESCRIPTOR);
      // The default hint of the call (true, as the Play services client library passes it).
      data.writeInt(1);
      binder.transact(IS_LIMIT_AD_TRACKING_ENABLED, data, reply, 0);
      reply.readException();
      return reply.readInt() != 0;
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  /** Hands the service's binder to the waiting caller; waits at most BIND_TIMEOUT_MS for it. */
  static final class BlockingConnection implements ServiceConnection {
    private final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
      if (service != null) {
        binders.add(service);
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    IBinder await() throws IOException {
      IBinder binder;
      try {
        binder = binders.poll(BIND_TIMEOUT_MS, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IOException("Interrupted exception", e);
      }
      if (binder == null) {
        throw new IOException("Timed out waiting for the service connection");
      }
      return binder;
    }
  }
}
