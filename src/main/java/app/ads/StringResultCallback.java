/*
 * Publishes a built result for an ad unit whether the upstream step succeeds or fails. Success
 * passes the result cast to String, failure passes null, and both use the owner's load pair, cache
 * provider and request id.
 */
package app.ads;

public final class StringResultCallback implements ResultHandler<Object> {
  public final ResultOwner owner;
  public final String adUnitId;

  public StringResultCallback(ResultOwner owner, String adUnitId) {
    this.owner = owner;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void onSuccess(Object ad) {
    // A result that is not a String throws ClassCastException here.
    owner.publisher.publishAll(owner.builder.build(owner.loadPair, owner.cacheProvider, false, adUnitId, (String) ad,
        owner.cacheProvider.requestId));
  }

  @Override
  public final void onFailure(Throwable thrown) {
    owner.publisher.publishAll(owner.builder.build(owner.loadPair, owner.cacheProvider, false, adUnitId, null,
        owner.cacheProvider.requestId));
  }
}
