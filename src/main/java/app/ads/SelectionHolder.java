/*
 * Receives load events keyed by window index and media period id, translates the period id through
 * the parent registry for this holder's tag, and re-dispatches them through the parent's shared
 * listener lists. update caches an EventDispatcher2 and a HandlerRegistry, rebuilding each only
 * when the window or translated id changes. Each event callback calls update first and drops the
 * event when update returns false.
 */
package app.ads;

import java.io.IOException;

public final class SelectionHolder implements LoadEventListener, Marker2 {
  public EventDispatcher2 currentSelection;
  public HandlerRegistry currentHandle;
  public final KeyedBindingRegistry parent;
  public final Object tag;

  /**
   * Returns false only when a non-null period id translates to null; a null id passes through as
   * null.
   */
  public final boolean update(int windowIndex, Key2 mediaPeriodId) {
    Key2 mediaPeriodId2;
    if (mediaPeriodId != null) {
      mediaPeriodId2 = this.parent.transform(this.tag, mediaPeriodId);
      if (mediaPeriodId2 == null) {
        return false;
      }
    } else {
      mediaPeriodId2 = null;
    }
    // A repeat event for window 2 with the same translated id reuses the dispatcher; an event for
    // window 3 builds a new one over the same listener list.
    if (this.currentSelection.windowIndex != windowIndex || !Defaults.areEqual(this.currentSelection.mediaPeriodId, mediaPeriodId2)) {
      this.currentSelection = new EventDispatcher2(this.parent.eventListeners.listeners, windowIndex, mediaPeriodId2);
    }
    // The DRM handle is refreshed by the same rule on its own, although the callbacks here
    // dispatch only through currentSelection.
    if (this.currentHandle.windowIndex != windowIndex || !Defaults.areEqual(this.currentHandle.mediaPeriodId, mediaPeriodId2)) {
      this.currentHandle = new HandlerRegistry(this.parent.drmEventListeners.callbacks, windowIndex, mediaPeriodId2);
    }
    return true;
  }

  @Override
  public final void onSample(int windowIndex, Key2 mediaPeriodId, ExtraParams loadEventInfo, ResultHolder3 mediaLoadData) {
    if (update(windowIndex, mediaPeriodId)) {
      this.currentSelection.dispatchSample(loadEventInfo, mediaLoadData);
    }
  }

  @Override
  public final void onEnd(int windowIndex, Key2 mediaPeriodId, ResultHolder3 mediaLoadData) {
    if (update(windowIndex, mediaPeriodId)) {
      this.currentSelection.dispatchEnd(mediaLoadData);
    }
  }

  @Override
  public final void onRead(int windowIndex, Key2 mediaPeriodId, ExtraParams loadEventInfo, ResultHolder3 mediaLoadData) {
    if (update(windowIndex, mediaPeriodId)) {
      this.currentSelection.dispatchRead(loadEventInfo, mediaLoadData);
    }
  }

  @Override
  public final void onFormat(int windowIndex, Key2 mediaPeriodId, ExtraParams loadEventInfo, ResultHolder3 mediaLoadData) {
    if (update(windowIndex, mediaPeriodId)) {
      this.currentSelection.dispatchFormat(loadEventInfo, mediaLoadData);
    }
  }

  @Override
  public final void onFailure(int windowIndex, Key2 mediaPeriodId, ExtraParams loadEventInfo, ResultHolder3 mediaLoadData, IOException error, boolean wasCanceled) {
    if (update(windowIndex, mediaPeriodId)) {
      this.currentSelection.dispatchFailure(loadEventInfo, mediaLoadData, error, wasCanceled);
    }
  }

  public SelectionHolder(KeyedBindingRegistry keyedBindingRegistry, Object obj) {
        this.parent = keyedBindingRegistry;
        // Starts at window 0 with no period id, so an event for window 0 with a null id needs no
        // rebuild.
        this.currentSelection = keyedBindingRegistry.eventListeners.forWindow(0, null);
        this.currentHandle = keyedBindingRegistry.drmEventListeners.forWindow(0, null);
        this.tag = obj;
    }
}
