/*
 * Declares an empty class with no fields or methods at all.
 */
package http;

public class HttpUtils {
}
