/*
 * Builds a content URI under one fixed key and caches it, and synchronization makes concurrent
 * first calls store only one URI.
 */
package app.measurement;

import android.net.Uri;
import androidx.collection.ArrayMap;

/**
 * Caches the phenotype content URI of the measurement package.
 */
@SuppressWarnings("all")
public final class PhenotypeUris {

  public static final ArrayMap<String, Uri> uriCache = new ArrayMap<>();

  public static synchronized Uri getPhenotypeUri(String gservicesKeyPrefix) {
    // The gservicesKeyPrefix argument is not read: every call uses the same fixed key, so all
    // callers share one URI.
    Uri phenotypeUri = (Uri) uriCache.getOrDefault("com.google.android.gms.measurement", null);
    if (phenotypeUri == null) {
      String value = "com.google.android.gms.measurement";
      phenotypeUri =
          Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(value));
      uriCache.put("com.google.android.gms.measurement", phenotypeUri);
    }
    return phenotypeUri;
  }
}
