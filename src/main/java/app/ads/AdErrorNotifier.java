package app.ads;

public final class AdErrorNotifier implements ValueCallback2 {
    public final AdErrorInfo requestHolder;

    public AdErrorNotifier(AdErrorInfo error) {
        this.requestHolder = error;
    }

    @Override
    public final void accept(Object obj) {
        ((ServiceCallbackInterface) obj).onResult(this.requestHolder);
    }
}
