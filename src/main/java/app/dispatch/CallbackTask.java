package app.dispatch;

import dispatcher.Dispatcher;

public final class CallbackTask implements Runnable
{
	public final boolean enabled;
	public final Dispatcher target;
	public final long startTime;
	public final long endTime;
	public final long timeout;

	/**
	 * @param target receives the values when run, may be null
	 */
	public CallbackTask(Dispatcher target, long startTime, long endTime, long timeout, boolean enabled)
	{
		this.target = target;
		this.startTime = startTime;
		this.endTime = endTime;
		this.timeout = timeout;
		this.enabled = enabled;
	}

	/**
	 * Passes the stored values to {@link Dispatcher#dispatch(long, long, long, boolean)} if a target is set.
	 */
	@Override
	public void run()
	{
		// Reads the field once so the null check and the call use the same reference; a null
		// target makes run do nothing.
		Dispatcher target = this.target;
		if (target != null)
		{
			target.dispatch(startTime, endTime, timeout, enabled);
		}
	}
}
