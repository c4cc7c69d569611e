/*
 * Lifecycle hook that registers itself on a LifecycleFragment under the key TaskOnStopCallback.
 * When the host stops, it calls clear on every listed handler that has not yet been garbage
 * collected and then empties the list. Both steps run under the list's own monitor.
 */
package tasks;

import api.internal.LifecycleFragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** A {@link LifecycleCallback} that clears registered task listeners. */
public final class TaskOnStopCallback extends LifecycleCallback {
  public final List<WeakReference<CompletionHandler<?>>> callbacks = new ArrayList<>();

  public TaskOnStopCallback(LifecycleFragment fragment) {
    super(fragment);
    lifecycleFragment.addCallback("TaskOnStopCallback", this);
  }

  /** Clears all references to the registered listeners. */
  @Override
  public final void onStop() {
    synchronized (callbacks) {
      for (WeakReference<CompletionHandler<?>> weakRef : callbacks) {
        CompletionHandler<?> handler = weakRef.get();
        if (handler != null) {
          handler.clear();
        }
      }
      callbacks.clear();
    }
  }
}
