package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/** Keeps a list of source listeners and notifies them about the current source. */
public abstract class AbstractListenerHolder implements MediaSourceListener {
  public final ArrayList<SourceListener> listeners;
  public final boolean retainState;
  public int listenerCount;
  public DataSpec currentSource;

  public AbstractListenerHolder(boolean retainState) {
    this.retainState = retainState;
    listeners = new ArrayList<>(/* initialCapacity= */ 1);
  }

  /** Adds a listener unless it is already registered. */
  @Override
  public final void onPrepared(SourceListener listener) {
    Objects.requireNonNull(listener);
    if (!listeners.contains(listener)) {
      listeners.add(listener);
      listenerCount++;
    }
  }

  @Override
  public Map getResponseHeaders() {
    return Collections.emptyMap();
  }

  /** Stores the source and notifies listeners that it was attached. */
  public final void attach(DataSpec mediaSource) {
    currentSource = mediaSource;
    for (var i = 0; i < listenerCount; i++) {
      var listener = listeners.get(i);
      listener.onAttached(this, mediaSource, retainState);
    }
  }

  /** Notifies listeners of an event for the current source. */
  public final void dispatchEvent(int code) {
    var source = currentSource;
    for (var i = 0; i < listenerCount; i++) {
      var listener = listeners.get(i);
      listener.onEvent(this, source, retainState, code);
    }
  }

  /** Notifies its listeners that the source has been detached. */
  public final void detach() {
    var source = currentSource;
    for (var i = 0; i < listenerCount; i++) {
      var listener = listeners.get(i);
      listener.onDetached(this, source, retainState);
    }
    currentSource = null;
  }

  /** Notifies the source listeners that the given source is ready. */
  public final void notifyReady(DataSpec mediaSource) {
    for (var i = 0; i < listenerCount; i++) {
      var listener = listeners.get(i);
      listener.onSourceReady(this, mediaSource, retainState);
    }
  }
}
