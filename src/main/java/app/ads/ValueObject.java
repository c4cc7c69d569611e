package app.ads;

/**
 * The value type IntToValueConverter converts list elements to; no caller reads a member of it.
 */
public interface ValueObject {}
