package app.ads;

/**
 * Tells whether an int is a known number of a message's enum field; the message schemas hand one
 * of these beside each enum field.
 */
public interface Validator {
  boolean isValid(int value);
}
