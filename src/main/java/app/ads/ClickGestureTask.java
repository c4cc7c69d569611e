package app.ads;

/**
 * The custom click gesture of a unified native ad (NativeAdWrapper.recordCustomClickGesture), run
 * on the presenter's executor: the presenter's view tracker reports it for the views of the current
 * presentation, told whether that presentation is a native ad view's delegate (NativeAdViewDelegateStub).
 */
public final class ClickGestureTask implements Runnable {
    public final NativeAdPresenter presenter;
    public final boolean isFrameView;

    public ClickGestureTask(NativeAdPresenter presenter, boolean isFrameView) {
        this.presenter = presenter;
        this.isFrameView = isFrameView;
    }

    @Override
    public final void run() {
        NativeAdPresenter presenter = this.presenter;
        synchronized (presenter) {
            NativeAdViewDelegate presentation = presenter.currentPresentation;
            // The presentation may have been cleared after the gesture was queued.
            if (presentation != null) {
                presenter.eventReporter.trackVisibility(presentation.getAdView(), presentation.getViewMap(),
                        presentation.getViewMapCopy(), this.isFrameView);
            }
        }
    }
}
