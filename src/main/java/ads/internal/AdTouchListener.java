/*
 * Passes each touch on the ad view to the owner's analytics signals when analytics is set, then
 * returns false so the view still handles the touch.
 */
package ads.internal;

import android.view.MotionEvent;
import android.view.View;

import app.ads.AnalyticsHub;

public final class AdTouchListener implements View.OnTouchListener
{

	public final TouchOwner owner;

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{

		AnalyticsHub analytics = owner.analytics;
		if(analytics != null)
		{

			analytics.signals.recordTouchEvent(event);
		}


		return false;
	}

	public AdTouchListener(TouchOwner outer)
	{
		this.owner = outer;
	}
}
