/*
 * Holds the ad request info and ad config given at construction as public final fields, so later
 * code can read both from one object.
 */
package ads.internal;

import app.ads.AdComponent;
import app.ads.AdConfig;
import app.ads.AdRequestInfo;
import app.ads.ContextHolder;
import app.ads.EventTracker;
import app.ads.ProcessRegistry;

public final class AdBundle
{

	public final AdRequestInfo requestInfo;
	public final AdConfig config;

	public AdBundle(AdRequestInfo requestInfo, AdConfig config, ContextHolder contextHolder, EventTracker eventTracker, ProcessRegistry registry, AdComponent component)
	{
		this.requestInfo = requestInfo;
		this.config = config;
	}
}
