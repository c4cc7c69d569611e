/*
 * Deferred service call that, when get runs, sends one request through the ServiceClient using the
 * tag as event source, the request's extras, the extra bundle and the request's test and
 * non-personalized flags, returning the client's Deferred.
 */
package app.ads;

import android.os.Bundle;

import java.util.Collections;

public final class ServiceCallTask implements AsyncSupplier {

  public final ServiceClient service;
  public final String tag;
  public final AdRequestParams2 request;
  public final Bundle extras;

  @Override
  public final Deferred get() {
    ServiceClient service = this.service;
    String eventSource = this.tag;
    AdRequestParams2 request = this.request;
    Bundle options = this.extras;
    // Throwing null raises a NullPointerException, so a missing service fails before any request
    // is sent.
    if (service == null) throw null;
    // The request's extras are wrapped in an immutable one-element list.
    return service.sendRequest(eventSource, Collections.singletonList(request.extras),
        options, request.testMode, request.nonPersonalized);
  }

  public ServiceCallTask(ServiceClient service, String tag, AdRequestParams2 request,
      Bundle extras) {
    this.service = service;
    this.tag = tag;
    this.request = request;
    this.extras = extras;
  }
}
