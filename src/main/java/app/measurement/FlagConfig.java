/*
 * Holds the shared settings for a group of phenotype flags and creates typed flag objects that
 * keep a reference back to it. The constructor stores only the URI and two booleans. Every other
 * field gets a fixed value: null for prefix and context, empty strings for packageName and
 * appName, and false for skipGServices and isLocal.
 */
package app.measurement;

import android.content.Context;
import android.net.Uri;

import javax.annotation.Nullable;

public final class FlagConfig {
   public final Uri uri;
   public final String packageName;
   public final boolean skipGServices;
   public final String prefix;
   public final boolean isBoolean;
   public final String appName;
   public final boolean isLocal;
   @Nullable
   public final Context context;
   public final boolean isEnabled;

   /**
    * The first parameter is not stored, so prefix is always null.
    */
   public FlagConfig(String unusedPrefix, Uri uri, boolean isEnabled, boolean isBoolean) {
      this.prefix = null;
      this.uri = uri;
      this.packageName = "";
      this.appName = "";
      this.isEnabled = isEnabled;
      this.skipGServices = false;
      this.isBoolean = isBoolean;
      this.isLocal = false;
      this.context = null;
   }

   /**
    * Returns a new config with the same URI and isEnabled, but with isBoolean forced to true.
    */
   public final FlagConfig withoutPrefix() {
      return new FlagConfig((String)null, this.uri, this.isEnabled, true);
   }

   public final Flag booleanFlag(String name, boolean defaultValue) {
      // The default is boxed here because the flag classes take it as an object.
      Boolean boxed = defaultValue;
      return new BooleanFlag2(this, name, boxed);
   }

   public final Flag longFlag(String name, long defaultValue) {
      Long boxed = defaultValue;
      return new LongFlag(this, name, boxed);
   }
}
