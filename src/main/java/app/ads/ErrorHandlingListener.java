package app.ads;

public final class ErrorHandlingListener implements ValueCallback2 {

    public final ResultHandler successHandler;
    public final ErrorHandler errorHandler;

    public ErrorHandlingListener(ResultHandler forSuccess, ErrorHandler forFail) {
        this.successHandler = forSuccess;
        this.errorHandler = forFail;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.successHandler.accept(obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        // The throwable is discarded; only a warning is raised, with no failure details.
        this.errorHandler.warn();
    }
}
