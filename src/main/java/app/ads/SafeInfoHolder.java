package app.ads;

import android.content.Context;

/** What SafeInfoCallable reads the app's metadata with: the source and the context to ask in. */
public final class SafeInfoHolder {
  public final AnalyticsBridge metadataSource;
  public final Context context;

  public SafeInfoHolder(AnalyticsBridge metadataSource, Context context) {
    this.metadataSource = metadataSource;
    this.context = context;
  }
}
