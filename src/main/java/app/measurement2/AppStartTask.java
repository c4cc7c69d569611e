/*
 * Runnable that makes sure the host's measurement context is initialized and only then starts
 * app-launch handling with the given metadata record.
 */
package app.measurement2;

public final class AppStartTask implements Runnable {

    public final ServiceHost host;
    public final ParcelableRecord metadata;

    public AppStartTask(ServiceHost host, ParcelableRecord metadata) {
        this.host = host;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        this.host.context.ensureInitialized();
        this.host.context.startAppLaunch(this.metadata);
    }
}
