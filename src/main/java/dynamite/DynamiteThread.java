/*
 * Named thread running at the lowest Android priority that does no work. It waits on its own
 * monitor in a loop, so notify cannot end it; only an interrupt does.
 */
package dynamite;

import android.os.Process;

public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);
        // Parks the thread until it is interrupted
        synchronized (this) {
            try {
                while (true) {
                    wait();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
