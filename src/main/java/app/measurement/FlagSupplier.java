package app.measurement;

/** One boolean flag of the measurement service. */
public interface FlagSupplier {
    boolean isEnabled();
}
