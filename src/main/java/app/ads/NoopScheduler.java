package app.ads;

/**
 * The scheduler a {@link SchedulerHolder} stands for when none is given: it holds no state and
 * schedules nothing.
 */
public final class NoopScheduler implements SchedulerHolder {
    public static final NoopScheduler INSTANCE = new NoopScheduler();

    private NoopScheduler() {
    }
}
