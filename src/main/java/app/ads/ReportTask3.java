/*
 * Runnable that offers a message built with code 4 and null arguments to the owner's reporter
 * queue.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ReportTask3 implements Runnable {
    public final ReportOwner owner;

    public ReportTask3(ReportOwner reportOwner) {
        this.owner = reportOwner;
    }

    @Override
    public final void run() {
        this.owner.reporter.queue.offer(ThreadUtils.newMessage(4, null, null));
    }
}
