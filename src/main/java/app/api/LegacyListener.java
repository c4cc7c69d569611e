package app.api;

import internal.ConnectionFailedListener;

/**
 * Adds no methods, so any instance can be passed as a ConnectionFailedListener.
 */
@Deprecated
public interface LegacyListener extends ConnectionFailedListener {}
