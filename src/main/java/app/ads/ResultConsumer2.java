package app.ads;

public final class ResultConsumer2 implements Consumer {
    public final RequestHolder2 holder;

    public ResultConsumer2(RequestHolder2 requestHolder) {
        this.holder = requestHolder;
    }

    @Override
    public final void accept(Object obj) {
        ((AdRemoteListener) obj).onResponse(this.holder.response);
    }
}
