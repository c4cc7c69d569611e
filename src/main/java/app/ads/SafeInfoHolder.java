package app.ads;

import android.content.Context;

/** What SafeInfoCallable reads the app's metadata with: the source and the context to ask in. */
public final class SafeInfoHolder {
  public final AppMetadataSource metadataSource;
  public final Context context;

  public SafeInfoHolder(AppMetadataSource metadataSource, Context context) {
    this.metadataSource = metadataSource;
    this.context = context;
  }
}
