/*
 * Runnable that builds and runs a PcamSignals job from its owning SignalsCollector's settings,
 * passing fromCache through, and times the attempt so that a NullPointerException is logged with
 * its elapsed milliseconds.
 */
package ads.internal;

import app.ads.PcamSignals;

public final class AdLoadTask implements Runnable
{

	public final SignalsCollector owner;
	public final boolean fromCache;


	@Override
	public final void run()
	{

		SignalsCollector outer = this.owner;
		boolean bool = this.fromCache;
		if(outer == null)
		{
			throw null;
		}
		// The start time is taken before the try, so the logged duration covers a failed create or
		// execute.
		long startTime = System.currentTimeMillis();
		try
		{

			PcamSignals.create(outer.initialConfig.afmaVersion, SignalsCollector.appContextOf(outer.context), bool, outer.useAltPath).execute();

		} catch(NullPointerException ex)
		{

			outer.signalHelper.logError(2027, System.currentTimeMillis() - startTime, ex);
		}
	}

	public AdLoadTask(SignalsCollector context, boolean flag)
	{
		this.owner = context;
		this.fromCache = flag;
	}
}
