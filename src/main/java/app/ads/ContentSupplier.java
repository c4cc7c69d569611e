package app.ads;

public final class ContentSupplier implements Supplier {
  public final ContentSource source;

  public ContentSupplier(ContentSource source) {
    this.source = source;
  }

  @Override
  public Object get() {
    // The field is read on every call, so later changes to it are seen.
    return source.content;
  }
}
