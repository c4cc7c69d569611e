/*
 * An exception that carries an integer code along with its cause and an optional message.
 */
package app.ads;

public final class GassException extends ErrorCodeException {
	public GassException(Throwable cause, int code) {
		super(cause, code);
	}
	
	public GassException(String msg, Throwable cause, int code) {
		super(msg, cause, code);
	}
}
