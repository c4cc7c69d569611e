/*
 * Builder for AdRequestProto messages; each of its two constructors starts from the proto's
 * default instance.
 */
package app.ads;

public final class AdRequestBuilder4
  extends AbstractBuilder<AdRequestProto, AdRequestBuilder4>
  implements ConfigSource {

  public AdRequestBuilder4() {
    super(AdRequestProto.DEFAULT_INSTANCE);
  }
   
  public AdRequestBuilder4(
          EmptyAdsHolder holder) {
    super(AdRequestProto.DEFAULT_INSTANCE);
  }
   
}
