package app.ads;

/**
 * Where SignalGenerator (app.ads3) takes the request's signals from: the future of the response
 * event that its chain hands to the AdRequestHandler. Its maker in the SDK graph
 * (FlowProviderFactory, ParamsComponent) is not in the tree.
 */
public interface FlowProvider {
    Deferred<ResponseEvent> signals();
}
