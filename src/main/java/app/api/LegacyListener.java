/*
 * Deprecated alias that adds nothing to the result callback it extends.
 */
package app.api;

import api.internal.ResultCallback;

@Deprecated
public interface LegacyListener extends ResultCallback {}
