/*
 * Fans load events out to a shared list of listener entries, each paired with its own handler:
 * every dispatch method walks the list and posts one task per entry to that entry's handler
 * instead of calling the listener directly. A dispatcher is tied to one window index and media
 * period id; forWindow makes a sibling for another window that shares the same listener list, so
 * entries added later are seen by every sibling. The copy-on-write list lets entries change while
 * a dispatch loop is iterating.
 */
package app.ads;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher2 {
  /**
   * Shared with every forWindow sibling, not copied; each loop iterates over a snapshot taken when
   * it starts.
   */
  public final CopyOnWriteArrayList<ListenerEntry> listeners;
  public final Key2 mediaPeriodId;
  public final int windowIndex;

  /**
   * Default dispatcher: a fresh empty list, window index 0 and no media period id.
   */
  public EventDispatcher2() {
    this(new CopyOnWriteArrayList(), 0, null);
  }

  public EventDispatcher2(CopyOnWriteArrayList<ListenerEntry> copyOnWriteArrayList, int windowIndex, Key2 mediaPeriodId) {
    this.listeners = copyOnWriteArrayList;
    this.windowIndex = windowIndex;
    this.mediaPeriodId = mediaPeriodId;
  }

  public static final long toMs(long us) {
    long usToMs = MediaUtil.usToMs(us);
    return usToMs == -9223372036854775807L ? -9223372036854775807L : usToMs;
  }

  /**
   * The new dispatcher carries the given window and period id but the same listener list instance.
   */
  public final EventDispatcher2 forWindow(int windowIndex, Key2 mediaPeriodId) {
    return new EventDispatcher2(this.listeners, windowIndex, mediaPeriodId);
  }

  public final void dispatchFormat(ExtraParams loadEventInfo, ResultHolder3 mediaLoadData) {
    // An empty list posts nothing; otherwise each entry gets exactly one task on its own handler.
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      ListenerEntry listenerEntry = (ListenerEntry) it.next();
      LoadEventListener loadEventListener = listenerEntry.listener;
      Defaults.post(listenerEntry.handler, new ImportTask(this, loadEventListener, loadEventInfo, mediaLoadData));
    }
  }

  public final void dispatchSample(ExtraParams loadEventInfo, ResultHolder3 mediaLoadData) {
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      ListenerEntry listenerEntry = (ListenerEntry) it.next();
      LoadEventListener loadEventListener = listenerEntry.listener;
      Defaults.post(listenerEntry.handler, new DispatchTask2(this, loadEventListener, loadEventInfo, mediaLoadData));
    }
  }

  public final void dispatchEnd(ResultHolder3 mediaLoadData) {
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      ListenerEntry listenerEntry = (ListenerEntry) it.next();
      LoadEventListener loadEventListener = listenerEntry.listener;
      Defaults.post(listenerEntry.handler, new EndTask(this, loadEventListener, mediaLoadData));
    }
  }

  public final void dispatchRead(ExtraParams loadEventInfo, ResultHolder3 mediaLoadData) {
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      ListenerEntry listenerEntry = (ListenerEntry) it.next();
      LoadEventListener loadEventListener = listenerEntry.listener;
      Defaults.post(listenerEntry.handler, new PrepareSourceTask(this, loadEventListener, loadEventInfo, mediaLoadData));
    }
  }

  /**
   * Each listener receives the IOException and whether the load was canceled along with the event
   * and load data.
   */
  public final void dispatchFailure(ExtraParams loadEventInfo, ResultHolder3 mediaLoadData, IOException error, boolean wasCanceled) {
    Iterator it = this.listeners.iterator();
    while (it.hasNext()) {
      ListenerEntry listenerEntry = (ListenerEntry) it.next();
      LoadEventListener loadEventListener = listenerEntry.listener;
      Defaults.post(listenerEntry.handler, new CallbackRunnable2(this, loadEventListener, loadEventInfo, mediaLoadData, error, wasCanceled));
    }
  }
}
