package app.ads;

/**
 * Parses values of T (JsonConfig.PARSER); no caller calls a member of it.
 */
public interface Parser<T> {}
