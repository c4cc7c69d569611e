/*
 * Collects device details for ad requests: audio state, telephony and network state, battery,
 * locale, screen metrics and whether activities resolve certain VIEW intents. The Context
 * constructor queries everything live. The second constructor refreshes only audio, telephony,
 * battery and build values and takes the rest from a ConfigSnapshot, which toSnapshot produces
 * from an instance. Failures in the audio and intent lookups are reported through ErrorReporter
 * and replaced with default values rather than thrown.
 */
package app.ads;

import app.util.ThreadUtils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;

import ads.debug.ActivityLauncher;
import ads.internal.AdServices;
import app.pkg.PackageHelperProvider;

public final class DeviceInfo {
	public String buildFingerprint;
	public String deviceModel;
	public final boolean hasGeoIntent;
	public final boolean hasHttpIntent;
	public int audioMode;
	public int ringerMode;

	public boolean musicActive;
	public boolean speakerphoneOn;

	public String networkOperator;
	public int networkType;
	public int phoneType;
	public boolean charging;
	public double batteryLevel;
	public int screenWidth;
	public int screenHeight;
	public float density;
	public final String country;
	public final boolean runsOnEmulator;
	public final boolean isLandscape;
	public final boolean isSmallScreen;
	public boolean isEmulator;
	public int musicVolume;
	public int ringVolume;
	public final String marketVersion;
	public final String playStoreVersion;
	public final String language;
	public boolean metered;
	public int connectionType;
	public int detailedState;

	public DeviceInfo(Context context) {
		PackageManager packageManager = context.getPackageManager();
		gatherAudioInfo(context);
		gatherTelephonyInfo(context);
		gatherBatteryInfo(context);
		Locale locale = Locale.getDefault();
		// Each check is true only when some activity resolves a VIEW intent for that URI; a lookup
		// that throws counts as false.
		this.hasGeoIntent = resolveIntent(packageManager, "geo:0,0?q=donuts") != null;
		this.hasHttpIntent = resolveIntent(packageManager, "http://www.google.com") != null;
		this.country = locale.getCountry();
		this.runsOnEmulator = AdUtil.isEmulator();
		this.isLandscape = ThreadUtils.isLandscape(context);
		this.isSmallScreen = ThreadUtils.isSmallScreen(context);
		this.language = locale.getLanguage();

		String str = null;
		String resolvedVersion = null;
		ResolveInfo resolveInfo = resolveIntent(packageManager, "market://details?id=com.google.android.gms.ads");
		ActivityInfo activityInfo = resolveInfo != null ? resolveInfo.activityInfo : null;
		if (activityInfo != null) {
			try {
				PackageInfo marketInfo = PackageHelperProvider.getHelper(context).getPackageInfo(activityInfo.packageName, 0);
				if (marketInfo != null) {
					String packageName = activityInfo.packageName;
					// Builds the versionCode, a dot, then the package name, e.g. version 42 of
					// package a.b gives 42.a.b; the extra 12 characters leave room for the number
					// and the dot.
					resolvedVersion = new StringBuilder(String.valueOf(packageName).length() + 12).append(marketInfo.versionCode).append(".").append(packageName).toString();
				}
			} catch (PackageManager.NameNotFoundException e) {
				// A package that cannot be found leaves marketVersion null.
				resolvedVersion = null;
			}
		}
		this.marketVersion = resolvedVersion;

		try {
			PackageInfo packageInfo = PackageHelperProvider.getHelper(context).context.getPackageManager().getPackageInfo("com.android.vending", 128);
			if (packageInfo != null) {
				String packageName = packageInfo.packageName;
				str = new StringBuilder(String.valueOf(packageName).length() + 12).append(packageInfo.versionCode).append(".").append(packageName).toString();
			}
		} catch (Exception e) {
		}

		// Any exception in the lookup above leaves this null.
		this.playStoreVersion = str;
		Resources resources = context.getResources();
		// Without resources or display metrics the constructor returns early, leaving density,
		// screenWidth and screenHeight at zero.
		if (resources == null) {
			return;
		}
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		if (displayMetrics == null) {
			return;
		}
		this.density = displayMetrics.density;
		this.screenWidth = displayMetrics.widthPixels;
		this.screenHeight = displayMetrics.heightPixels;
	}

	/**
	 * Returns the activity that would handle a VIEW intent for the given URI string, or null when
	 * none matches. If the lookup throws, the failure is reported under the
	 * DeviceInfo.getResolveInfo tag and null is returned.
	 */
	public static ResolveInfo resolveIntent(PackageManager packageManager, String input) {
		try {
			Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(input));
			ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
			return resolveActivity;
		}
		catch (Throwable th) {
			AdsManager component = AdServices.INSTANCE.cacheStore;
			ErrorReporter.create(component.appContext, component.config).report(th, "DeviceInfo.getResolveInfo");
			return null;
		}
	}

	public final void gatherAudioInfo(Context context) {
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (audioManager != null) {
			try {
				audioMode = audioManager.getMode();
				musicActive = audioManager.isMusicActive();
				speakerphoneOn = audioManager.isSpeakerphoneOn();
				musicVolume = audioManager.getStreamVolume(3);
				ringerMode = audioManager.getRingerMode();
				ringVolume = audioManager.getStreamVolume(2);
				// Returning here skips the defaults below. Those apply only when there is no audio
				// manager or a query threw, and they overwrite any fields set before the failure.
				return;
			}
			catch (Throwable th) {
				AdsManager component = AdServices.INSTANCE.cacheStore;
				ErrorReporter.create(component.appContext, component.config).report(th, "DeviceInfo.gatherAudioInfo");
			}
		}
		audioMode = -2;
		musicActive = false;
		speakerphoneOn = false;
		musicVolume = 0;
		ringerMode = 2;
		ringVolume = 0;
	}

	@TargetApi(16)
	public final void gatherTelephonyInfo(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

		networkOperator = telephonyManager.getNetworkOperator();
		int type;
		// With telephony reported and the SKIP_NETWORK_TYPE flag on, networkType is recorded as 0
		// without a query; in every other case it is read from the telephony manager.
		if (ThreadUtils.hasTelephony()) {
			Flag<Boolean> flag = AdFlags.SKIP_NETWORK_TYPE;
			if (ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue()) {
				type = 0;
			} else {
				type = telephonyManager.getNetworkType();
			}
		} else {
			type = telephonyManager.getNetworkType();
		}
		networkType = type;
		phoneType = telephonyManager.getPhoneType();


		// These values remain when the app lacks the network-state permission: connectionType -2,
		// not metered, detailedState -1.
		connectionType = -2;
		metered = false;
		detailedState = -1;

		if (AdServices.INSTANCE.signalUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			if (activeNetworkInfo != null) {
				connectionType = activeNetworkInfo.getType();
				detailedState = activeNetworkInfo.getDetailedState().ordinal();
			} else {
				// Having the permission but no active network is told apart from lacking the
				// permission by -1 instead of -2.
				connectionType = -1;
			}
			metered = connectivityManager.isActiveNetworkMetered();
		}
	}

	public final void gatherBatteryInfo(Context context) {
		// Registering a null receiver for the sticky battery intent returns the last broadcast
		// without installing a listener.
		Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		if (intent != null) {
			int intExtra = intent.getIntExtra("status", -1);
			// Level divided by scale gives a fraction, e.g. level 50 and scale 100 give 0.5.
			batteryLevel = ((float) intent.getIntExtra("level", -1)) / intent.getIntExtra("scale", -1);
			// Charging is true only for status values 2 and 5; any other value, including the -1
			// default, counts as not charging.
			charging = intExtra == 2 || intExtra == 5;
			return;
		}
		// With no battery broadcast available, batteryLevel is -1.0 and charging is false.
		batteryLevel = -1.0d;
		charging = false;
	}

	/**
	 * Rebuilds an instance from a snapshot. Only audio, telephony, battery, build fingerprint,
	 * device model and the debug flag are read fresh, so the package and intent lookups of the
	 * other constructor are not repeated.
	 */
	public DeviceInfo(Context context, ConfigSnapshot snapshot) {
		gatherAudioInfo(context);
		gatherTelephonyInfo(context);
		gatherBatteryInfo(context);
		buildFingerprint = Build.FINGERPRINT;
		deviceModel = Build.DEVICE;
		isEmulator = ActivityLauncher.isEnabledFor(context);
		hasGeoIntent = snapshot.hasGeoIntent;
		hasHttpIntent = snapshot.hasHttpIntent;
		country = snapshot.country;
		runsOnEmulator = snapshot.runsOnEmulator;
		isLandscape = snapshot.isLandscape;
		isSmallScreen = snapshot.isSmallScreen;
		language = snapshot.language;
		marketVersion = snapshot.marketVersion;
		playStoreVersion = snapshot.playStoreVersion;
		density = snapshot.density;
		screenWidth = snapshot.screenWidth;
		screenHeight = snapshot.screenHeight;
	}

	public final ConfigSnapshot toSnapshot() {
		// Copies the values the snapshot constructor takes back, together with network operator,
		// connection type, network type, build fingerprint and device model. Audio and battery
		// values are left out, so the snapshot constructor always reads them again.
		return new ConfigSnapshot(hasGeoIntent, hasHttpIntent, networkOperator, country, runsOnEmulator, isLandscape, isSmallScreen, language, marketVersion, playStoreVersion, connectionType, networkType, density, screenWidth, screenHeight, buildFingerprint, deviceModel);
	}
}
