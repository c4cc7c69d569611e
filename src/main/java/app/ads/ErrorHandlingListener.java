package app.ads;

public final class ErrorHandlingListener implements ResultHandler {

    public final ValueCallback2 successHandler;
    public final RejectionCallbackBase errorHandler;

    public ErrorHandlingListener(ValueCallback2 forSuccess, RejectionCallbackBase forFail) {
        this.successHandler = forSuccess;
        this.errorHandler = forFail;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.successHandler.accept(obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        // The throwable is discarded; the rejection callback is told, with no failure details.
        this.errorHandler.onRejected();
    }
}
