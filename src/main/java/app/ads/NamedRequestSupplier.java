/*
 * Supplies an already completed future holding a RequestIdBundleWriter built from the two
 * constructor strings.
 */
package app.ads;

import app.util.ThreadUtils;

public final class NamedRequestSupplier implements AsyncSupplier<RequestIdBundleWriter> {
  public final String value;
  public final String detail;

  public NamedRequestSupplier(String str, String str2) {
    value = str;
    detail = str2;
  }

  @Override
  public final Deferred<RequestIdBundleWriter> get() {
    return ThreadUtils.immediateFuture(new RequestIdBundleWriter(value, detail));
  }
}
