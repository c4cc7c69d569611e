/*
 * Provider that returns the source's content field, read on each provide call.
 */
package app.ads;

public final class ExtractedValueSupplier implements Provider2 {
  public final ContentSource source;

  public ExtractedValueSupplier(ContentSource source) {
    this.source = source;
  }

  @Override
  public final Object provide() {
    return source.content;
  }
}
