package app.ads;

import ads.identifier.AdIdClient.Info;
import app.util.ThreadUtils;

/**
 * The step of UrlHandlers.appendParameters that adds the advertising id to the URL: no info (the
 * id could not be read) or limited ad tracking leaves the URL as it is. The parameter's name is
 * hidden in the first commit, as the rdid's is in appendParameters.
 */
public final class UrlAppender implements Function<Info, String> {
    public final String url;

    public UrlAppender(String url) {
        this.url = url;
    }

    @Override
    public String apply(Info info) {
        if (info == null || info.isLimitAdTrackingEnabled() || info.getId() == null) {
            return this.url;
        }
        return ThreadUtils.appendQueryParameter(this.url, "", info.getId()).toString();
    }
}
