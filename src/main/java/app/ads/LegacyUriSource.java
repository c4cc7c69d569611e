/*
 * Deprecated MediaPlaylist subclass that only forwards the content URI, ad URIs and offsets.
 */
package app.ads;

import android.net.Uri;

import java.util.List;

@Deprecated
public final class LegacyUriSource extends MediaPlaylist {

  public LegacyUriSource(final Uri contentUri, final List adUris, final ImmutableList offsets) {
    super(contentUri, adUris, offsets);
  }
}
