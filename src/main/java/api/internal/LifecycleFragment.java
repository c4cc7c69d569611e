package api.internal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/** The fragment that keeps an activity's {@link LifecycleCallback}s by tag. */
public interface LifecycleFragment {
    /** Keeps the callback under the tag; a tag can be added only once. */
    void addCallback(String tag, LifecycleCallback callback);

    /** Returns the callback kept under the tag, or null when there is none. */
    <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type);

    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
