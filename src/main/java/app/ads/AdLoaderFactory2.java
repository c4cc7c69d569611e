package app.ads;

/** Interface for a factory for creating {@link AdLoader6}s. */
public interface AdLoaderFactory2<AdT> {
  /** Creates an {@link AdLoader6}. */
  AdLoader6<AdT> create(int requestType, String requestId);
}
