/*
 * Callbacks that receive a context on the resume, pause and destroy lifecycle events.
 */
package app.ads;

import android.content.Context;

public interface ContextLifecycle {
  void onDestroy(Context context);

  void onPause(Context context);

  void onResume(Context context);
}
