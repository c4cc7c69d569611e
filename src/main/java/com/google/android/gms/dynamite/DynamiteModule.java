package com.google.android.gms.dynamite;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import dynamite.LocalPreferringLoader;
import dynamite.RemoteVersionSource;

/**
 * A code module loaded either from this app (local, described by a ModuleDescriptor class) or from
 * the services package (remote, whose version the services' content provider tells). A policy picks
 * one from the two versions.
 */
public final class DynamiteModule {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    /** The remote module whenever there is one, else the local one. */
    public static final VersionPolicy PREFER_REMOTE = new LocalPreferringLoader();

    public final Context moduleContext;

    public DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        VersionPolicy.SelectionResult result = policy.selectModule(context, moduleId, new RemoteVersionSource());
        Log.i("DynamiteModule", "Considering local module " + moduleId + ":" + result.localVersion
                + " and remote module " + moduleId + ":" + result.remoteVersion);
        if (result.selection == -1) {
            return new DynamiteModule(context.getApplicationContext());
        }
        if (result.selection == 1) {
            try {
                return new DynamiteModule(context.createPackageContext(SERVICES_PACKAGE,
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY));
            } catch (PackageManager.NameNotFoundException e) {
                if (result.localVersion != 0) {
                    return new DynamiteModule(context.getApplicationContext());
                }
                throw new LoadingException("Remote load failed. No local fallback found.", e);
            }
        }
        throw new LoadingException("No acceptable module " + moduleId + " found. Local version is "
                + result.localVersion + " and remote version is " + result.remoteVersion + ".");
    }

    /**
     * The version of the module this app carries: MODULE_VERSION of its descriptor class, or 0
     * when there is none or its MODULE_ID names another module.
     */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Object id = descriptor.getDeclaredField("MODULE_ID").get(null);
            if (!moduleId.equals(id)) {
                Log.e("DynamiteModule", "Module descriptor id '" + id + "' didn't match expected id '" + moduleId + "'");
                return 0;
            }
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            Log.w("DynamiteModule", "Local module descriptor class for " + moduleId + " not found.");
            return 0;
        } catch (ReflectiveOperationException e) {
            Log.e("DynamiteModule", "Failed to load module descriptor class: " + e.getMessage());
            return 0;
        }
    }

    public static int getRemoteVersion(Context context, String moduleId) {
        return getRemoteVersion(context, moduleId, false);
    }

    /**
     * The version of the module the services package offers, read from its content provider; 0
     * when the provider is absent or knows no such module.
     */
    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        Uri uri = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera")
                .appendPath(forceStaging ? "api_force_staging" : "api").appendPath(moduleId).build();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } catch (RuntimeException e) {
            Log.w("DynamiteModule", "Failed to retrieve remote module version: " + e.getMessage());
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Picks the local module (-1), the remote one (1) or none (0) from their versions. */
    public interface VersionPolicy {
        SelectionResult selectModule(Context context, String moduleId, IVersions versions) throws LoadingException;

        interface IVersions {
            int getLocalVersion(Context context, String moduleId);

            int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
        }

        final class SelectionResult {
            public int localVersion = 0;
            public int remoteVersion = 0;
            public int selection = 0;
        }
    }

    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }

        public LoadingException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
