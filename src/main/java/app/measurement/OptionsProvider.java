/*
 * Contract for types that expose their options through a MessageAccessor.
 */
package app.measurement;

public interface OptionsProvider {
    MessageAccessor getOptions();
}
