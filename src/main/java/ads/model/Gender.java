package ads.model;

import androidx.annotation.RecentlyNonNull;

/**
 * UNKNOWN is declared first, so its ordinal is zero.
 */
public enum Gender
{

	/**
	 * Gender is currently uknown.
	 */
	@RecentlyNonNull UNKNOWN,

	@RecentlyNonNull MALE,

	@RecentlyNonNull FEMALE;
}
