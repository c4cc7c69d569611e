package app.ads;

/**
 * What a DelayedTimeout schedules for its deadline: when it runs, every registered
 * TimeoutListener is told, each on its own executor.
 */
public final class TimeoutTask implements Runnable {
    public final DelayedTimeout owner;

    public TimeoutTask(DelayedTimeout owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.notifyListeners(TimeoutListener::onTimeout);
    }
}
