/*
 * Deprecated request configuration whose constructor takes a birthday, gender, keywords, a
 * test-device flag and a location, but keeps none of them.
 */
package app.ads.adapter;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import ads.model.Gender;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdRequestConfig
{
	public AdRequestConfig(@RecentlyNonNull Date birthday, @RecentlyNonNull Gender gender, @RecentlyNonNull Set<String> keywords, boolean testDevice, @RecentlyNonNull Location location)
	{
		;
	}
}
