package app.ads;

public final class ConfigHolder {
    public final ApiClientConfig config;

    public ConfigHolder(ApiClientConfig config) {
        this.config = config;
    }
}
