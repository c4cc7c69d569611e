/*
 * Deprecated ad spec holding a mutable, string-keyed map of arbitrary extras.
 */
package app.ads2;

import java.util.HashMap;

import app.ads.adapter.DeprecatedAdSpec;

@Deprecated
public final class LegacyExtras implements DeprecatedAdSpec {
	public final HashMap<String, Object> extras = new HashMap<>();
}
