/*
 * Runnable that, when run, submits a new ClearTask for its loader's current holder to that
 * holder's metadata.
 */
package app.ads;

public final class AdLoadTask implements Runnable {
    public final AdLoader loader;

    public AdLoadTask(AdLoader adLoader) {
        this.loader = adLoader;
    }

    @Override
    public final void run() {
        JsonHolder holder = this.loader.holder;
        holder.metadata.submit(new ClearTask(holder));
    }
}
