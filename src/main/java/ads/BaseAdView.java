package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;

import app.ads.AdRequestParams;
import app.ads.BannerController;

/**
 * The view that holds a banner ad. Its {@link BannerController} loads the ad into it; the view
 * centres its one visible child and takes the child's size, or the ad size's when it is empty.
 */
public abstract class BaseAdView extends ViewGroup {

  public final BannerController controller;

  public BaseAdView(@RecentlyNonNull Context context, int containerId) {
    super(context);
    this.controller = new BannerController(this, containerId);
  }

  /**
   * Loads a banner of the ad unit into this view: the controller makes the ad manager on the first
   * load (the ad sizes must be set before) and hands it the request.
   */
  public void loadAd(@RecentlyNonNull String adUnitId, @RecentlyNonNull AdRequestParams request) {
    controller.loadAd(adUnitId, request);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View child = getChildAt(0);
    if (child == null || child.getVisibility() == GONE) {
      return;
    }
    int width = child.getMeasuredWidth();
    int height = child.getMeasuredHeight();
    int childLeft = ((right - left) - width) / 2;
    int childTop = ((bottom - top) - height) / 2;
    child.layout(childLeft, childTop, width + childLeft, height + childTop);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = 0;
    int height = 0;
    View child = getChildAt(0);
    if (child != null && child.getVisibility() != GONE) {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    } else {
      AdSize adSize = controller.getAdSize();
      if (adSize != null) {
        Context context = getContext();
        width = adSize.getWidthInPixels(context);
        height = adSize.getHeightInPixels(context);
      }
    }
    width = Math.max(width, getSuggestedMinimumWidth());
    height = Math.max(height, getSuggestedMinimumHeight());
    setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
  }
}
