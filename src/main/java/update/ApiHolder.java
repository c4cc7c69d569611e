package update;

import app.coroutine.continue__2;

public class ApiHolder {
	/**
	 * Static shared client; it stays null until something assigns it.
	 */
	public static continue__2 client;
}
