/*
 * A Runnable that first makes sure the service context is initialized and then routes the request.
 * A request whose value is null goes to dispatchDirect, and any other request goes to
 * dispatchRemote, both with the same callback.
 */
package app.measurement2;

public final class DispatchTask implements Runnable {
    public final ServiceHost service;
    public final AttributeValue request;
    public final ParcelableRecord callback;

    @Override
    public final void run() {
        this.service.context.ensureInitialized();
        if (this.request.getValue() == null) {
            this.service.context.dispatchDirect(this.request, this.callback);
            return;
        }
        this.service.context.dispatchRemote(this.request, this.callback);
    }

    public DispatchTask(ServiceHost service, AttributeValue request, ParcelableRecord callback) {
        this.service = service;
        this.request = request;
        this.callback = callback;
    }
}
