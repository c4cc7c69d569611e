package app.ads;

import java.util.List;

/** The safe-browsing settings of an ad response: whether reports go out, under which id, for which headers. */
public final class SafeBrowsingConfig {
  public final String id;
  public final boolean enabled;
  // Header names whose values may be reported.
  public final List<String> hosts;

  public SafeBrowsingConfig(String id, boolean enabled, List<String> hosts) {
    this.id = id;
    this.enabled = enabled;
    this.hosts = hosts;
  }
}
