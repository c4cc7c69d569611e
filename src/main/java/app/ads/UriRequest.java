/*
 * ParserException that keeps only the message, passing null, false and 1 for the parent's other
 * arguments.
 */
package app.ads;

import android.net.Uri;

public final class UriRequest extends ParserException {
  public UriRequest(String message, Uri uri) {
    super(message, null, false, 0x1);
  }
}
