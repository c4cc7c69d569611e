/*
 * Reads one boolean from the measurement phenotype URI through the BooleanFlag3 contract. The flag
 * object is built once when the class loads and is then read on every isEnabled call.
 */
package app.measurement;

import android.net.Uri;

public final class ClickIdentifierFlag2 implements BooleanFlag3 {
   public static final Flag flag;

   static {
      Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
      // The second argument becomes the flag's defaultValue in FlagConfig.booleanFlag.
      flag = new FlagConfig(null, uri, false, true).booleanFlag("measurement.service.click_identifier_control", false);
   }

   public ClickIdentifierFlag2() {
   }

   @Override
   public final boolean isEnabled() {
      return ((Boolean)flag.get()).booleanValue();
   }
}
