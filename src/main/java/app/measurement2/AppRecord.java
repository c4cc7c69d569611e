package app.measurement2;

/** An app the measurement service knows: its id, the app instance id it gave it, its Google app id. */
public final class AppRecord {
    public final String appId;
    public final String appInstanceId;
    public final String gmpAppId;

    public AppRecord(String appId, String appInstanceId, String gmpAppId) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.gmpAppId = gmpAppId;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }
}
