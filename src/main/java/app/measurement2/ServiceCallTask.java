/*
 * Runnable that, on each run, calls ensureInitialized on the owner's context before starting an
 * app launch with the stored record.
 */
package app.measurement2;

public final class ServiceCallTask implements Runnable {
    public final ServiceHost owner;
    public final ParcelableRecord request;

    @Override public final void run() {
        this.owner.context.ensureInitialized();
        this.owner.context.startAppLaunch(this.request);
    }
    
    public ServiceCallTask(ServiceHost owner, ParcelableRecord request) {
        this.owner = owner;
        this.request = request;
    }
}
