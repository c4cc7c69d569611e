package app.ads.formats;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The native ad state kept for a view that shows a native ad, in {@link #registry} under that view
 * (weakly, so a view that goes away drops its entry).
 */
public final class ViewRegistry {
    public static final WeakHashMap<View, ViewRegistry> registry = new WeakHashMap<>();
}
