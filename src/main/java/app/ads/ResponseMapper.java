/*
 * Maps a ParamsParser to an AdResult carrying its params. Null input gives an AdResult with null
 * params, and any other type throws ClassCastException.
 */
package app.ads;

import app.ads3.ParamsParser;

public final class ResponseMapper implements Function {
    public static final ResponseMapper instance = new ResponseMapper();

    @Override
    public final Object apply(Object input) {
        ParamsParser response = (ParamsParser) input;
        if (response != null) {
            return new AdResult(response.params);
        }
        return new AdResult(null);
    }
}
