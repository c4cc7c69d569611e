package app.transport;

/**
 * Only Exception fits this parameter, so Errors and other Throwables cannot be reported through
 * it.
 */
public interface ErrorCallback {
	/**
	 * @param e The exception that caused the error to occur
	 */
	void onError(Exception e);
}
