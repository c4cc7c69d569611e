package app.ads;

public final class ErrorReporter {
    public final FutureResult listener;
    public final AdapterWrapper2 request;
    public boolean done;

    public ErrorReporter(RtbAdapterLoader loader, AdapterWrapper2 request, FutureResult listener) {
        this.request = request;
        this.listener = listener;
        this.done = false;
    }

    public final void reportError(int errorCode) {
        // Once done is true, later errors are dropped without a report.
        if (done) {
            return;
        }
        String reason = RtbAdapterLoader.describeError(request.adapterId, errorCode);
        RequestHolder2 ap = new RequestHolder2(errorCode, reason, "undefined", null, null);
        deliverResult(ap);
    }

    public final void deliverResult(RequestHolder2 result) {
        int id2 = 1;
        // The failure uses stage 1, or stage 3 when the useAlternateErrorStage flag is on.
        if (true == (boolean) AppSettings2.INSTANCE.tertiary.read(AdFlags.useAlternateErrorStage))
            id2 = 3;
        this.listener.complete(new LoadFailure(id2, result));
    }

}
