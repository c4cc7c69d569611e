/*
 * Runnable that calls report with the code 5 on its owner when run.
 */
package app.ads;

public final class ReportRunnable implements Runnable {
    public final Owner target;

    public ReportRunnable(Owner owner) {
        this.target = owner;
    }

    @Override
    public final void run() {
        this.target.report(5);
    }
}
