/*
 * Accepts only status codes 0 through 4 inclusive, through the shared INSTANCE. For example, -1
 * and 5 are rejected.
 */
package app.ads;

public final class StatusCodeValidator implements Validator {
    public static final Validator INSTANCE = new StatusCodeValidator();

    @Override
    public final boolean isValid(int statusCode) {
        return statusCode == 0 || statusCode == 1 || statusCode == 2 || statusCode == 3 || statusCode == 4;
    }
}
