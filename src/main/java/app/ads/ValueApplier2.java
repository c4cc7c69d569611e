/*
 * Callback that casts what it receives to AdRequestCallbackInterface and passes it the holder's
 * error code, read at call time.
 */
package app.ads;

public final class ValueApplier2 implements ValueCallback2 {
    public final RequestHolder2 source;

    public ValueApplier2(RequestHolder2 source) {
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        RequestHolder2 source = this.source;
        ((AdRequestCallbackInterface) obj).onErrorCode(source.errorCode);
    }
}
