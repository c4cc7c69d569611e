/*
 * Passed to AdEventListener.onAdEvent; its constructor takes a type, id and request time.
 */
package ads;

public final class AdRequestInfo {

  public AdRequestInfo(int type, String id, long requestTime) {

  }
}
