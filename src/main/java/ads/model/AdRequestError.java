/*
 * Fixed set of ad request failure reasons. Each one carries a readable message that toString
 * returns in place of the constant name, so logging an error shows the message.
 */
package ads.model;

import androidx.annotation.RecentlyNonNull;

public enum AdRequestError
{

	@RecentlyNonNull INVALID_REQUEST("Invalid Ad request."),

	@RecentlyNonNull NO_FILL("Ad request successful, but no ad returned due to lack of ad inventory."),

	@RecentlyNonNull NETWORK_ERROR("A network error occurred."),

	@RecentlyNonNull INTERNAL_ERROR("There was an internal error.");

	public final String message;


	AdRequestError(String message)
	{
		this.message = message;
	}

	@RecentlyNonNull
	@Override
	public String toString()
	{
		return this.message;
	}
}
