/*
 * Robolectric tests of AdError. They check its conversion to the internal RequestHolder2 form and
 * its toString output, which must parse as JSON under the keys Code, Message, Domain and Cause.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.RequestHolder2;

/** The error the ad code hands to the screens, and its internal (parcel) form. */
@RunWith(RobolectricTestRunner.class)
public class AdErrorTest {

  @Test
  public void internalErrorKeepsOnlyOneLevelOfCause() {
    AdError root = new AdError(1, "root", "net");
    AdError cause = new AdError(2, "cause", "sdk", root);
    AdError error = new AdError(3, "no fill", "com.google.android.gms.ads", cause);

    // The input nests three levels deep. The converted form keeps the direct cause but drops that
    // cause's own cause, root.
    RequestHolder2 internal = error.toInternalError();

    assertEquals(3, internal.errorCode);
    assertEquals("no fill", internal.message);
    assertEquals(2, internal.cause.errorCode);
    assertEquals("sdk", internal.cause.domain);
    assertNull(internal.cause.cause);
  }

  @Test
  public void toStringIsJsonWithNullCause() throws Exception {
    AdError error = new AdError(3, "no fill", "com.google.android.gms.ads");

    JSONObject json = new JSONObject(error.toString());

    assertEquals(3, json.getInt("Code"));
    assertEquals("no fill", json.getString("Message"));
    assertEquals("com.google.android.gms.ads", json.getString("Domain"));
    // A missing cause still appears under the Cause key and reads back as "null".
    assertEquals("null", json.getString("Cause"));
  }
}
