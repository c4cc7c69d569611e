/*
 * Creates a new SafeBrowsingHelper at each call, passing it the EventSink from the stored
 * provider.
 */
package app.ads;

/** Produces instances of {@link SafeBrowsingHelper}. */
public final class SafeBrowsingProvider implements Provider2 {

  public final Provider2<EventSink> safeBrowsingInfo;

  public SafeBrowsingProvider(Provider2<EventSink> metaInfo) {
    this.safeBrowsingInfo = metaInfo;
  }

  @Override
  public Object provide() {
    return new SafeBrowsingHelper(safeBrowsingInfo.provide());
  }
}
