/*
 * Returns one cache key per package name, built from the package's version code and kept in a
 * static concurrent map for later calls. If the package info cannot be read, a random UUID string
 * is used instead, so that key differs in each process.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

import util.text.TextUtils2;

/**
 * caches a key per package built from its version code,
 * or from a random UUID if the package info cannot be read
 */
public final class AppVersionSignature
{
	public static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

	public static Key getVersionSignature(Context context)
	{
		String packageName = context.getPackageName();
		Key version = cache.get(packageName);
		if (version == null)
		{
			PackageInfo packageInfo = null;
			try
			{
				packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			}
			catch (PackageManager.NameNotFoundException exception)
			{
				Log.e("AppVersionSignature", TextUtils2.newBuilder("Cannot resolve info for").append(context.getPackageName()).toString(), exception);
			}

			String versionCode = (packageInfo != null) ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
			version = new ObjectKey(versionCode);
			// putIfAbsent keeps whichever key was stored first when two threads race, so every
			// caller gets the same key for a package.
			Key existing = cache.putIfAbsent(packageName, version);
			if (existing != null)
			{
				version = existing;
			}
		}

		return version;
	}
}
