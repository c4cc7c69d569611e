package ads.debug;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Parses the query of a gmsg URI into its parameters off the calling thread: AdWebViewClient runs
 * it on the signal executor when the query is long, and parses short ones in place with
 * {@link ActivityLauncher#parseQuery(Uri)}.
 */
public final class QueryParser implements Callable<Map<String, String>> {
  public final Uri uri;

  public QueryParser(Uri uri) {
    this.uri = uri;
  }

  @Override
  public Map<String, String> call() {
    return ActivityLauncher.parseQuery(uri);
  }
}
