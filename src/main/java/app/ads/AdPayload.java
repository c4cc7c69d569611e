package app.ads;

import org.json.JSONObject;

/**
 * The ad's settings (as FlagsAccessor reads them) together with the ad's JSON document. When no
 * document is held, JsonObjectProvider parses the request parameters' content type instead, so
 * the request parameters are the ones the settings carry.
 */
public final class AdPayload extends FlagsAccessor {
    public final JSONObject json;
    public final AdRequestParams requestParams;

    public AdPayload(CacheProvider settings, JSONObject json) {
        super(settings);
        this.json = json;
        this.requestParams = settings.config;
    }
}
