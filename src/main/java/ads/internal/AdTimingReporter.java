/*
 * Forwards timing callbacks to the owning SignalsCollector's signalHelper. Each start timestamp
 * becomes elapsed milliseconds measured when the callback runs. Event callbacks also pass the
 * action tag, while value callbacks pass only the duration.
 */
package ads.internal;

import app.ads.TimingSink;

public final class AdTimingReporter implements TimingSink
{

	@Override
	public final void onTimedEvent(int eventType, long startMillis, String actionTag)
	{

		SignalsCollector t = owner;
		long elapsed = System.currentTimeMillis() - startMillis;
		t.signalHelper.logEvent(eventType, elapsed, null, null, null, actionTag);
	}

	@Override
	public final void onTimedValue(int valueType, long startMillis)
	{

		SignalsCollector t = owner;
		long elapsed = System.currentTimeMillis() - startMillis;
		t.signalHelper.logEventWithDuration(valueType, elapsed);
	}

	public final SignalsCollector owner;

	public AdTimingReporter(SignalsCollector context)
	{
		this.owner = context;
	}
}
