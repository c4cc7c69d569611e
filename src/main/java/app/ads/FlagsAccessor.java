/*
 * Read-only view over a CacheProvider's strict, enabled and volatile flags. isLegacy always
 * returns false, and getNetworkId always returns the same constant string.
 */
package app.ads;

public class FlagsAccessor
{
	public final CacheProvider settings;

	public FlagsAccessor(CacheProvider provider)
	{
		this.settings = provider;
	}

	public boolean isStrict()
	{
		return settings.strictMode;
	}

	public boolean isEnabled()
	{
		return settings.enabled;
	}

	public boolean isVolatile()
	{
		return settings.volatileMode;
	}

	public boolean isLegacy()
	{
		return false;
	}

	public String getNetworkId()
	{
		return "";
	}
}
