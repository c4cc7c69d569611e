/*
 * Network failure raised when cleartext HTTP is refused, wrapping the IOException and DataSpec
 * with a fixed message and code.
 */
package app.ads;

import java.io.IOException;

public final class CleartextNotPermittedException extends NetworkFailureException {
   public CleartextNotPermittedException(IOException cause, DataSpec dataSpec) {
      super("Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted", cause, dataSpec, 2007);
   }
}
