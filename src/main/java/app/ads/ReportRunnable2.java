/*
 * Runnable that passes the message built by ThreadUtils.createMessage(6, null, null) to the host's
 * reporter.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ReportRunnable2 implements Runnable {
    public final ReportHost host;

    @Override
    public final void run() {
        host.reporter.report(ThreadUtils.createMessage(6, null, null));
    }

    public ReportRunnable2(ReportHost host) {
        this.host = host;
    }
}
