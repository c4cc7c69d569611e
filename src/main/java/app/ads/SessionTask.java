/*
 * Runnable that releases the owner's session task; the owner-to-task chain is followed when run()
 * is called, not when the task is constructed.
 */
package app.ads;

public final class SessionTask implements Runnable {
    public final SessionHost owner;

    public SessionTask(SessionHost session) {
        this.owner = session;
    }

    @Override
    public final void run() {
        this.owner.session.task.release();
    }
}
