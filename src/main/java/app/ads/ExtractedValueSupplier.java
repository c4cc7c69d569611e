package app.ads;

public final class ExtractedValueSupplier implements Supplier {
  public final Source source;

  public ExtractedValueSupplier(Source source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // Reads source.content on every call rather than capturing it at construction.
    return source.content;
  }
}
