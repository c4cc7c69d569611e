package app.events;

import event.Event;
import event.EventHandler;

public final class NullListener implements EventHandler
{
	//shared instance
	public static final NullListener INSTANCE = new NullListener();

	/**
	 * not supported: always throws a {@link NullPointerException}
	 */
	@Override
	public final void onEvent(Event event)
	{
		if (event != null)
		{
			// Throwing null raises a NullPointerException, so both branches end the same way.
			throw null;
		}
		throw null;
	}
}
