package app.ads;

/**
 * The wrapped primitive that LoggingProvider makes for the AdSettings type. AdSettings stands in
 * this tree as a final settings class, so the binder can't take its type; the primitive's own
 * members are not in the first commit.
 */
public final class AdSettingsBinder {
    /**
     * The registry argument is accepted but not kept.
     */
    public AdSettingsBinder(TypeRegistry<AdSettings> typeRegistry) {
    }
}
