package app.ads;

/**
 * Completes the future of ActiveViewTracker.evaluateJavascript when the ad web view's page load
 * ends (AdWebViewClient calls its gmsgOverlay once): with no value when the page loaded, failed
 * when it did not.
 */
public final class JavascriptCallback implements FlagListener {
    public final FutureResult<Object> result;

    public JavascriptCallback(FutureResult<Object> result) {
        this.result = result;
    }

    @Override
    public final void onFlagChanged(boolean loaded) {
        if (loaded) {
            this.result.set(null);
        } else {
            this.result.setException(new JsEngineException("The ad web view could not load the JavaScript page."));
        }
    }
}
