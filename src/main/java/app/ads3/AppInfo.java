package app.ads3;

/**
 * The module that hands a query-info client component (ClientBuilder.appInfo) the query info it is
 * built for: SignalTask makes it around a QueryInfo whose query is the ad unit id (or "UNKNOWN").
 */
public final class AppInfo {
  public final QueryInfo queryInfo;

  public AppInfo(QueryInfo queryInfo) {
    this.queryInfo = queryInfo;
  }
}
