/*
 * Identifies one API client by its API, its options and its scope, so the client can serve as a
 * map key. Equality compares all three fields, and the hash is computed once from the same three
 * values.
 */
package api.internal;

import java.util.Arrays;

import app.api.Api;

public final class ApiKey<O extends Api.ApiOptions> {

    public final int hash;
    public final Api<O> api;
    public final O options;
    public final String scope;

    public ApiKey(Api<O> api1, O o, String s) {
        api = api1;
        options = o;
        scope = s;
        // Fixed at construction from the same values that equals compares. Arrays.hashCode treats
        // a null element as 0, so null options or a null scope still hash.
        hash = Arrays.hashCode(new Object[] {
            api, options, s
        });
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null)
            return false;
        if (o == this)
            return true;
        if (!(o instanceof ApiKey))
            return false;
        ApiKey apikey = (ApiKey)o;
        return app.ads.ParcelUtils.equal(api, ((ApiKey) (apikey)).api) && app.ads.ParcelUtils.equal(options, ((ApiKey) (apikey)).options) && app.ads.ParcelUtils.equal(scope, ((ApiKey) (apikey)).scope);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
