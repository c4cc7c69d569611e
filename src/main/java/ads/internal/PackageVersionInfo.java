/*
 * Builds a report key of the form package-versionName for the running app. It falls back to
 * package-missing when the package manager cannot find the app's own package.
 */
package ads.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;
import java.util.TreeMap;

import ads.debug.AdLog;

import app.pkg.PackageHelperProvider;

/**
 * Holds the application's package version information for reporting.
 */
public final class PackageVersionInfo {
  public final Context appContext;
  public final Map<String, String> values;
  public String rawVersion;
  public String packageVersion;
  public final String sdkKey;
  public final String versionKey;

  public PackageVersionInfo(Context context, String str) {
    this.appContext = context.getApplicationContext();
    this.sdkKey = str;
    // TreeMap keeps its keys sorted. The constructor leaves it empty and leaves rawVersion and
    // packageVersion null.
    this.values = new TreeMap();
    String packageName = context.getPackageName();
    String key;
    try {
      String versionName = PackageHelperProvider.getHelper(context).getPackageInfo(context.getPackageName(), 0)
              .versionName;
      // Capacity is sized to the exact result: package com.example.app with version 1.2.3 yields
      // com.example.app-1.2.3, and a null versionName becomes the text null.
      key = new StringBuilder(String.valueOf(packageName).length() + 1 + String.valueOf(versionName)
              .length())
              .append(packageName)
              .append("-")
              .append(versionName)
              .toString();
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      AdLog.errorWithThrowable("Unable to get package version name for reporting", nameNotFoundException);
      key = String.valueOf(packageName).concat("-missing");
    }
    this.versionKey = key;
  }
}
