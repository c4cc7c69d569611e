package config;

import android.content.Context;

/**
 * The application context the measurement flags are read with; set when measurement starts.
 * Until then the flags answer their defaults.
 */
public final class ContextHolder {
    public static volatile Context appContext;
}
