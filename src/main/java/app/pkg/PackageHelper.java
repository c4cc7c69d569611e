package app.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import platform.Preconditions;

/**
 * does package operations for e.g. the Instant Apps
 */
public class PackageHelper
{
	public final Context context;

	/**
	 * on the {@code applicationContext}
	 */
	public PackageHelper(Context applicationContext)
	{
		context = applicationContext;
	}

	/**
	 * the same as {@link PackageManager#getApplicationInfo(String, int)}
	 */
	public ApplicationInfo getAppInfo(String packageName, int versionCode) throws PackageManager.NameNotFoundException
	{
		// versionCode is passed as the flags argument of getApplicationInfo.
		return context.getPackageManager().getApplicationInfo(packageName, versionCode);
	}

	/**
	 * similar to {@link android.app.Activity#getPackageManager()}.{@link PackageManager#getPackageInfo(String, int)}
	 */
	public PackageInfo getPackageInfo(String packageName, int PackageInfo) throws PackageManager.NameNotFoundException
	{
		// The second argument is passed to getPackageInfo as its flags value.
		return context.getPackageManager().getPackageInfo(packageName, PackageInfo);
	}

	/**
	 * similar to {@link android.app.Activity#getPackageManager()}.{@link PackageManager#getApplicationLabel(ApplicationInfo)}
	 */
	public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException
	{
		// Looks up the application info with no flags; a missing package throws
		// NameNotFoundException.
		return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
	}

	/**
	 * {@code true} if the calling app is an Instant App
	 */
	public boolean isCallerInstantApp()
	{
		// A call from this app's own uid is answered by Preconditions.isMainProcess without any
		// package lookup.
		if (Binder.getCallingUid() == android.os.Process.myUid())
		{
			return Preconditions.isMainProcess(context);
		}

		// The instant-app lookup runs only when Preconditions.isInstantAppApi is true; otherwise
		// the result is false.
		if (Preconditions.isInstantAppApi())
		{
			String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
			// getNameForUid can return null for an unknown uid; that case falls through to false.
			if (packageName != null)
			{
				return context.getPackageManager().isInstantApp(packageName);
			}
		}

		return false;
	}
}
