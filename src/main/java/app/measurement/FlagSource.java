package app.measurement;

/** One boolean flag of the measurement client. */
public interface FlagSource {
    boolean isEnabled();
}
