package app.measurement;

/** Base of the extensions of the measurement messages; the lite runtime keeps no descriptor for them. */
public abstract class ExtensionBase {
}
