package ads.debug;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds bitmaps keyed by integer ids.
 */
public final class BitmapCache {
    public BitmapCache() {
        new AtomicInteger(0);
        // ConcurrentHashMap rejects null keys and values, so a null bitmap cannot be stored.
        this.bitmaps = new ConcurrentHashMap<>();
    }

    // The map that can store integers and bitmaps.
    public final Map<Integer, Bitmap> bitmaps;
}
