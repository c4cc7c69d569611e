/*
 * Reports ad click navigations either through the ad's WebViewBridge or, when there is no bridge,
 * by launching each configured fallback tracking URL with the click URL inserted.
 * isTrackingAvailable gates reporting. shouldSkipTracking also honours navigationBlocked, which
 * callers set directly.
 */
package ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.FallbackConfig;
import app.ads.WebViewBridge;

@ParametersAreNonnullByDefault
public final class NavigationUrlTracker
{

	public final Context context;
	public final WebViewBridge adResponse;
	public final FallbackConfig fallbackConfig;

	public boolean navigationBlocked;

	public NavigationUrlTracker(Context context, WebViewBridge adResponse)
	{

		this.context = context;
		this.adResponse = adResponse;
		fallbackConfig = new FallbackConfig(false, Collections.<String>emptyList());
	}

	public final boolean isTrackingAvailable()
	{
		// && binds tighter than ||, so this is true when the bridge exists and its settings are
		// enabled, or when the fallback is enabled whatever the bridge's state.
		return adResponse != null && adResponse.getSettings().enabled || fallbackConfig.enabled;
	}

	public final boolean shouldSkipTracking()
	{
		return !isTrackingAvailable() || navigationBlocked;
	}

	public final void reportNavigation(String clickUrl)
	{
		if(!isTrackingAvailable())
		{
			return;
		}

		if(clickUrl == null)
		{
			clickUrl = "";
		}

		// A present bridge wins even when its settings are disabled and only the fallback is
		// enabled; in that case the fallback URLs are not used.
		if(adResponse != null)
		{
			adResponse.sendEvent(clickUrl, null, 3);
		}
		else if(fallbackConfig.enabled && fallbackConfig.trackingUrls != null)
		{

			List<String> trackingUrls = fallbackConfig.trackingUrls;
			for(String trackingUrl : trackingUrls)
			{
				// Null or empty tracking entries are skipped one by one without stopping the loop.
				if(!TextUtils.isEmpty(trackingUrl))
				{

					// Encoding keeps characters such as ? and & in the click URL from breaking the
					// tracking URL's own query.
					trackingUrl = trackingUrl.replace("{NAVIGATION_URL}", Uri.encode(clickUrl));

					String separator = "";
					AdServices.INSTANCE.signalUtils.launch(context, separator, trackingUrl);
				}
			}
		}
	}
}
