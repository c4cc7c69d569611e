/*
 * Deprecated wrapper around ads.AdSize that offers preset sizes as constants. It delegates
 * description, equality and hashing to the wrapped instance, so two wrappers are equal exactly
 * when their wrapped sizes are equal.
 */
package ads.model;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public final class AdSize
{

	@RecentlyNonNull
	public static final AdSize FLUID = new AdSize(-1, -2, "mb");

	@RecentlyNonNull
	public static final AdSize BANNER = new AdSize(320, 50, "mb");

	@RecentlyNonNull
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");

	@RecentlyNonNull
	public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");

	@RecentlyNonNull
	public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");

	@RecentlyNonNull
	public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");

	public final ads.AdSize adSizeImpl;


	// The format tag is accepted but not stored.
	public AdSize(int width, int height, String format)
	{
		this.adSizeImpl = new ads.AdSize(width, height);
	}

	/**
	 * Stores the given instance as it is, without copying, so the wrapper shares it with the
	 * caller.
	 */
	public AdSize(@RecentlyNonNull ads.AdSize adSize)
	{
		this.adSizeImpl = adSize;
	}

	@RecentlyNonNull
	@Override
	public String toString()
	{
		return this.adSizeImpl.description;
	}

	@Override
	public boolean equals(final @RecentlyNonNull Object o)
	{
		// instanceof also rejects null, so equals(null) returns false without touching adSizeImpl.
		if(!(o instanceof AdSize))
		{
			return false;
		}

		return this.adSizeImpl.equals(((AdSize) o).adSizeImpl);
	}

	@Override
	public int hashCode()
	{
		return this.adSizeImpl.hashCode();
	}
}
