/*
 * Provider that returns its ContentSource's content field, read at each call.
 */
package app.ads;

public final class ContentSupplier implements Provider2 {
  public final ContentSource source;

  public ContentSupplier(ContentSource source) {
    this.source = source;
  }

  @Override
  public Object provide() {
    return source.content;
  }
}
