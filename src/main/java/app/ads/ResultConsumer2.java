/*
 * Callback that passes the captured request holder to onAdMetadata on each AdRemoteListener it
 * receives.
 */
package app.ads;

public final class ResultConsumer2 implements ValueCallback2 {
    public final RequestHolder2 holder;

    public ResultConsumer2(RequestHolder2 requestHolder) {
        this.holder = requestHolder;
    }

    @Override
    public final void accept(Object obj) {
        ((AdRemoteListener) obj).onAdMetadata(this.holder);
    }
}
