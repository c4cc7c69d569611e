/*
 * Reads the whole stream as UTF-8, stores the text on the held event, and returns that same event
 * wrapped by ThreadUtils.immediateFuture.
 */
package app.ads;

import app.util.ThreadUtils;

import java.io.InputStream;

/** Loads response from given input stream into {@link ResponseEvent}. */
public final class TextLoader implements Filter {

  public final ResponseEvent event;

  public TextLoader(ResponseEvent event) {
    this.event = event;
  }

  @Override
  public final Deferred apply(Object o) {
    InputStream stream = (InputStream) o;
    final String content = new String(StreamUtils.readAllBytes(stream), Charsets.UTF_8);
    event.text = content;
    return ThreadUtils.immediateFuture(event);
  }
}
