package app.ads;

/**
 * Keeps one native asset view's visibility on its presenter: the presenter's recordImpression
 * waits until every tracked asset has been seen.
 */
public final class AssetVisibilityListener implements Owner.Listener {
    public final NativeAdPresenter presenter;
    public final String assetName;

    public AssetVisibilityListener(NativeAdPresenter presenter, String assetName) {
        this.presenter = presenter;
        this.assetName = assetName;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        this.presenter.assetVisibility.put(this.assetName, Boolean.valueOf(visible));
    }
}
