/*
 * Stateless validator that accepts only response codes 1 and 2, shared through one static
 * instance.
 */
package app.ads;

public final class ResponseCodePredicate implements Validator {
    public static final Validator INSTANCE = new ResponseCodePredicate();

    @Override
    public final boolean isValid(int responseCode) {
        return responseCode == 1 || responseCode == 2;
    }
}
