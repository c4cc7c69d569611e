package c8;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One set of remote-config values: the parameters, when they were fetched, the A/B experiments
 * and the personalization metadata. Stored as JSON by the config caches.
 */
public final class ConfigContainer {
    public static final String CONFIGS_KEY = "configs_key";
    public static final String FETCH_TIME_KEY = "fetch_time_key";
    public static final String ABT_EXPERIMENTS_KEY = "abt_experiments_key";
    public static final String PERSONALIZATION_METADATA_KEY = "personalization_metadata_key";
    /** The fetch time of defaults, which were never fetched. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;
    public final JSONObject containerJson;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        JSONObject json = new JSONObject();
        json.put(CONFIGS_KEY, configs);
        json.put(FETCH_TIME_KEY, fetchTime.getTime());
        json.put(ABT_EXPERIMENTS_KEY, abtExperiments);
        json.put(PERSONALIZATION_METADATA_KEY, personalizationMetadata);
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
        this.containerJson = json;
    }

    /** Reads a container back from its stored JSON. */
    public static ConfigContainer fromJson(JSONObject json) throws JSONException {
        JSONObject metadata = json.optJSONObject(PERSONALIZATION_METADATA_KEY);
        return new ConfigContainer(json.getJSONObject(CONFIGS_KEY), new Date(json.getLong(FETCH_TIME_KEY)),
                json.getJSONArray(ABT_EXPERIMENTS_KEY), metadata == null ? new JSONObject() : metadata);
    }

    @Override
    public String toString() {
        return containerJson.toString();
    }

    /** A builder holding empty configs, the defaults fetch time and no experiments. */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject configs = new JSONObject();
        public Date fetchTime = DEFAULTS_FETCH_TIME;
        public JSONArray abtExperiments = new JSONArray();
        public JSONObject personalizationMetadata = new JSONObject();
    }
}
