/*
 * Runnable that posts a result built with code 6 and null arguments to the holder's state
 * executor.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ResultRunnable implements Runnable
{
    public final AdResultHolder holder;
    
    public ResultRunnable(final AdResultHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final void run() {
        this.holder.state.executor.execute(ThreadUtils.createResult(6, null, null));
    }
}
