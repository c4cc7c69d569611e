/*
 * Runnable that, when run, forwards a stored error message as an "exception" event to the owner's
 * listener, with the message under the "extra" key.
 */
package app.ads;

public final class ExceptionReporter implements Runnable {
	public final ExoPlayerAdapterView owner;
	public final String message;

	public ExceptionReporter(ExoPlayerAdapterView owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		ExoPlayerAdapterView owner;
		String message;
		owner = this.owner;
		message = this.message;
		ParametersNonNullMarker metadataEventListener = owner.listener;
		// The listener is read at run time, not at construction; if it is null then, the message
		// is dropped.
		if (metadataEventListener != null) {
			((VideoUnderlayView) metadataEventListener).sendEvent("exception",
					"what",
					"ExoPlayerAdapter exception",
					"extra",
					message);
		}
	}
}
