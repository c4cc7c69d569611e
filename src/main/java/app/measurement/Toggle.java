/*
 * A single yes-or-no check, usable as a lambda target.
 */
package app.measurement;

public interface Toggle {
    boolean isEnabled();
}
