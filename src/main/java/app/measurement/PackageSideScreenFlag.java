/*
 * Backs BooleanFlagSource with one phenotype boolean for the side-screen refactor, built once when
 * the class loads. isSideScreenEnabled always reports true.
 */
package app.measurement;

import android.net.Uri;

public final class PackageSideScreenFlag implements BooleanFlagSource {
   public static final Flag flagValue;

   static {
      Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
      if (1 == 0) {
         throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
      }
      // withoutPrefix rebuilds the config with the same URI and isEnabled, but with isBoolean
      // forced to true.
      flagValue = new FlagConfig(null, uri, true, false).withoutPrefix()
            .booleanFlag("measurement.service.refactor.package_side_screen", false);
   }

   public PackageSideScreenFlag() {
   }

   @Override
   public final boolean isFlagEnabled() {
      return ((Boolean)flagValue.get()).booleanValue();
   }

   @Override
   public final boolean isSideScreenEnabled() {
      return true;
   }
}
