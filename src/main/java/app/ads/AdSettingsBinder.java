package app.ads;

public final class AdSettingsBinder implements AdSettings {
    /**
     * The registry argument is accepted but not kept.
     */
    public AdSettingsBinder(TypeRegistry<AdSettings> typeRegistry) {
    }
}
