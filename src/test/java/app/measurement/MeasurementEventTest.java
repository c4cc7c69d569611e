package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.measurement.AppMeasurement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.measurement2.ConsentRequest;

/**
 * An ad event, logged the way the ads code logs it (AppMeasurement.getInstance(context)
 * .logEventInternal("am", ...)), is taken by measurement, stored in its local database and handed
 * on to the measurement service once that is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementEventTest {
  private static final String PACKAGE = "com.google.android.gms.measurement.";
  private static final String SERVICE_DESCRIPTOR = PACKAGE + "internal.IMeasurementService";
  /** The value the google-services build step writes into the app's resources. */
  private static final String GOOGLE_APP_ID = "1:123456789012:android:0123456789abcdef";

  @Test
  public void adEventIsStoredThenHandedToTheMeasurementService() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
    // What the measurement library's manifest declares.
    ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
    packageManager.addReceiverIfNotPresent(new ComponentName(application, PACKAGE + "AppMeasurementReceiver"));
    packageManager.addServiceIfNotPresent(new ComponentName(application, PACKAGE + "AppMeasurementService"));
    packageManager.addServiceIfNotPresent(new ComponentName(application, PACKAGE + "AppMeasurementJobService"));
    List<ConsentRequest> handedOn = new CopyOnWriteArrayList<>();
    shadowOf(application).setComponentNameAndServiceForBindService(
        new ComponentName(application, PACKAGE + "AppMeasurementService"), new Binder() {
          {
            attachInterface(null, SERVICE_DESCRIPTOR);
          }

          @Override
          protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(SERVICE_DESCRIPTOR);
            if (code == 1) {
              handedOn.add((ConsentRequest) ParcelHelper.readParcelable(data, ConsentRequest.CREATOR));
            }
            reply.writeNoException();
            return true;
          }
        });

    Bundle params = new Bundle();
    params.putString("_ai", "ca-app-pub-3940256099942544/6300978111");
    AppMeasurement.getInstance(new AppWithGoogleAppId(application)).logEventInternal("am", "_aq", params);

    File database = application.getDatabasePath("google_app_measurement_local.db");
    // Stored in the local database while the service is not bound yet (the connection is
    // delivered on the main looper, which runs only below).
    await(() -> storedEvents(database).contains("_aq"), false);
    await(() -> handedOn.stream().anyMatch(e -> "_aq".equals(e.name)), true);
    ConsentRequest event = handedOn.stream().filter(e -> "_aq".equals(e.name)).findFirst().get();
    assertEquals("am", event.origin);
    assertEquals("ca-app-pub-3940256099942544/6300978111", event.params.getBundle().getString("_ai"));
    // Handed-on events leave the local database.
    await(() -> storedEvents(database).isEmpty(), true);
  }

  /** The names of the events in measurement's local database. */
  private static List<String> storedEvents(File file) {
    List<String> names = new ArrayList<>();
    if (!file.exists()) {
      return names;
    }
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT entry FROM messages WHERE type = 0", null)) {
      while (cursor.moveToNext()) {
        byte[] entry = cursor.getBlob(0);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(entry, 0, entry.length);
        parcel.setDataPosition(0);
        names.add(ConsentRequest.CREATOR.createFromParcel(parcel).name);
        parcel.recycle();
      }
    } catch (RuntimeException e) {
      names.add("unreadable: " + e);
    }
    return names;
  }

  private static void await(BooleanSupplier condition, boolean runMainLooper) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      if (runMainLooper) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }

  /** The application with the google_app_id string resource the Firebase build step adds. */
  private static final class AppWithGoogleAppId extends ContextWrapper {
    private static final int GOOGLE_APP_ID_RES = 0x7f0fffff;
    private final Resources resources;

    AppWithGoogleAppId(Context base) {
      super(base);
      Resources r = base.getResources();
      this.resources = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
        @Override
        public int getIdentifier(String name, String defType, String defPackage) {
          return "google_app_id".equals(name) ? GOOGLE_APP_ID_RES : super.getIdentifier(name, defType, defPackage);
        }

        @Override
        public String getString(int id) {
          return id == GOOGLE_APP_ID_RES ? GOOGLE_APP_ID : super.getString(id);
        }
      };
    }

    @Override
    public Resources getResources() {
      return resources;
    }

    @Override
    public Context getApplicationContext() {
      return this;
    }
  }
}
