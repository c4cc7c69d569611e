/*
 * Deprecated alias that adds nothing to the connection callbacks it extends.
 */
package app.api;

import api.internal.ConnectionCallbacks;

@Deprecated
public interface LegacyConnectionCallbacks extends ConnectionCallbacks {}
