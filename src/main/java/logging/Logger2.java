package logging;

import android.util.Log;

/**
 * Debug log of the plain HTTP requests (http.HttpRequest).
 */
public class Logger2 {
    public static final String TAG = "HttpRequest";
    public static final Logger2 instance = new Logger2();

    public void log(String message) {
        Log.d(TAG, message);
    }
}
