package app.measurement;

/**
 * A call of the SDK facade, run on its executor: the time is taken when the call is made;
 * a failure is handed to the core and to onFailure.
 */
public abstract class Task2 implements Runnable {
    public final long time;
    public final boolean flag;
    public final MediaSessionCore core;

    public Task2(MediaSessionCore core, boolean flag) {
        this.core = core;
        this.time = core.clock.currentTimeMillis();
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (core.failed) {
            onFailure();
            return;
        }
        try {
            execute();
        } catch (Exception e) {
            core.handleError(e, false, flag);
            onFailure();
        }
    }

    public abstract void execute();

    /** Told when the call could not be made; the getters answer null to their waiting caller. */
    public void onFailure() {
    }
}
