package app.measurement2;

public final class SessionTimeoutTask implements Runnable {

    public final Message2 sessionManager;
    public final long timeoutMillis;

    public SessionTimeoutTask(Message2 sessionManager, long timeoutMillis) {
        this.sessionManager = sessionManager;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        // The timeout is stored before it is logged. If the write throws, nothing is logged.
        this.sessionManager.manager.getConfigManager().sessionTimeout.setLong(this.timeoutMillis);
        this.sessionManager.manager.getLogger().info.logWithArg("Session timeout duration set", this.timeoutMillis);
    }
}
