package app.ads;

/**
 * Settings the futures share (Guava AbstractFuture's): whether a cancellation records its own
 * cause, read once from the system property "guava.concurrent.generate_cancellation_cause"
 * (off unless set to true).
 */
public final class FutureSupport {
    public static final boolean generateCauses =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FutureSupport() {
    }
}
