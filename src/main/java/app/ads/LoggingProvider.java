package app.ads;

import java.util.logging.Logger;

/**
 * A converter whose input and output class are both AdSettings (the primitive AdSettingsBinder wraps).
 */
public final class LoggingProvider implements TypedConverter {
    private static final Logger logger = Logger.getLogger(LoggingProvider.class.getName());

    @Override
    public final Class<AdSettings> getInputClass() {
        return AdSettings.class;
    }

    @Override
    public final Class<AdSettings> getOutputClass() {
        return AdSettings.class;
    }

    /**
     * Builds a new AdSettingsBinder around the registry on every call.
     */
    @Override
    public final Object convert(TypeRegistry typeRegistry) {
        return new AdSettingsBinder(typeRegistry);
    }
}
