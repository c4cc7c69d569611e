/*
 * Listener that passes its stored string to each EventLogger2 it receives, as the screen name.
 */
package app.ads;

public final class StringConsumer implements Listener {
	public final String value;

	public StringConsumer(String value) {
		this.value = value;
	}

	@Override
	public final void onEvent(Object obj) {
		String value = this.value;
		EventLogger2 it = (EventLogger2) obj;
		it.setScreen(value);
	}
}
