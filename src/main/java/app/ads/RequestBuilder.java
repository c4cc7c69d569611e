/*
 * Collects the parts of a request and builds a RequestKey from them. Playback clip and position
 * settings start as new builders. The URL and URI start unset.
 */
package app.ads;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/** Builder that assembles a {@link RequestKey} from its configured parts. */
public final class RequestBuilder {

  public final PlaybackClipBuilder state;

  public final List interceptors;

  public final ImmutableList<MediaEntry> listeners;

  public final PositionInfoBuilder cache;

  /**
   * A null url becomes the empty string in build.
   */
  public String url;

  /**
   * The URI source is built only when this is non-null.
   */
  public Uri uri;

  public RequestBuilder() {
    this.state = new PlaybackClipBuilder();
    ImmutableList.emptyList();
    this.interceptors = Collections.emptyList();
    this.listeners = (ImmutableList) ImmutableArrayList.EMPTY;
    this.cache = new PositionInfoBuilder();
  }

  /**
   * For example, with no url and no uri set, the key has id "" and a null URI source. The clip and
   * position parts still come from the builders.
   */
  public final RequestKey build() {
    return new RequestKey(
        this.url != null ? this.url : "",
        new LegacyAdapter(state, null),
        uri != null ? new LegacyUriSource(this.uri, this.interceptors, this.listeners) : null,
        new PositionInfo(this.cache),
        AdRequestConfig.defaultConfig);
  }
}
