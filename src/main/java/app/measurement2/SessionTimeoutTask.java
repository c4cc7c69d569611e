/*
 * Runnable that stores a session timeout in milliseconds into the config manager's sessionTimeout
 * setting, then logs the new value at info level.
 */
package app.measurement2;

public final class SessionTimeoutTask implements Runnable {

    public final MeasurementManager sessionManager;
    public final long timeoutMillis;

    public SessionTimeoutTask(MeasurementManager sessionManager, long timeoutMillis) {
        this.sessionManager = sessionManager;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        this.sessionManager.app.getConfigManager().sessionTimeout.set(this.timeoutMillis);
        this.sessionManager.app.getLogger().info.logWithArg("Session timeout duration set", this.timeoutMillis);
    }
}
