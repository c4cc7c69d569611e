package app.ads;

/** The ids of the request an ad response answers: the request id and the ad unit id. */
public final class SignalsInfo {
  public final String requestId;
  public final String adUnitId;

  public SignalsInfo(String requestId, String adUnitId) {
    this.requestId = requestId;
    this.adUnitId = adUnitId;
  }
}
