/*
 * Supplies the volley subdirectory of the context's cache directory. The File is built on the
 * first get and reused after that, and the directory itself is not created.
 */
package app.ads;

import android.content.Context;

import java.io.File;

public final class VolleyCacheDirProvider implements FileSource {
  public final Context context;
  public File cacheDir;

  public VolleyCacheDirProvider(Context context) {
    this.context = context;
    this.cacheDir = null;
  }

  @Override
  public final File get() {
    if (this.cacheDir == null) {
      this.cacheDir = new File(this.context.getCacheDir(), "volley");
    }
    return this.cacheDir;
  }
}
