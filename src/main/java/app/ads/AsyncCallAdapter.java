/*
 * Adapts an RpcService call to a Filter that returns a Deferred. submit creates an unfinished
 * FutureResult and obtains a PendingCall. It registers two callbacks on the call, one carrying
 * this adapter, the call, the input and the result, and one carrying the result and the call. It
 * then returns the result immediately, so completion happens only through those callbacks.
 */
package app.ads;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AsyncCallAdapter<I, O> implements Filter {
    public final RpcService service;

    public final String label;

    public final RequestEncoder<I> request;

    public final ResponseDecoder<O> response;

    public AsyncCallAdapter(RpcService service, String label, RequestEncoder<I> request, ResponseDecoder<O> response) {
        this.service = service;
        this.label = label;
        this.request = request;
        this.response = response;
    }

    public final Deferred<O> submit(I input) {
        FutureResult<O> result = new FutureResult<>();

        // Each submit requests its own PendingCall, so separate submissions never share a call
        // object.
        PendingCall call = service.call(null);

        call.addListener(
            new JavascriptInvoker(this, call, input, result),
            new EngineFailureCallback(result, call)
        );

        return result;
    }

    @Override
    public final Deferred apply(Object input) {
        return submit((I) input);
    }
}
