package app.measurement;

/** The context the measurement flags are read in: the texts the configuration service holds. */
public interface FlagContext {
    /** The texts by flag name. */
    java.util.Map<String, String> getValues();
}
