/*
 * Holds one static RestClient shared by callers; it stays null until something assigns it.
 */
package update;

import rest.RestClient;

public class ApiHolder {
	public static RestClient client;
}
