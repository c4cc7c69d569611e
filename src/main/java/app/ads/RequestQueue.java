/*
 * Lock-guarded queue of at most ten requests. enqueue evicts the oldest entry when full, stamps
 * each request with a rising sequence number and raises its score. removeDuplicate deletes one
 * other queued request matching by url or by key, depending on opt-out settings.
 */
package app.ads;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.debug.AdLog;
import ads.debug.SettingsStore;
import ads.debug.SharedPreferenceManager;
import ads.internal.AdServices;

@ParametersAreNonnullByDefault
public final class RequestQueue {

  public final Object lock;
  public final List<Request> queue;
  /**
   * Next sequence number; grows by one on each enqueue, evictions included.
   */
  public int sequence;

  public RequestQueue() {
    this.lock = new Object();
    this.queue = new LinkedList<Request>();
  }

  public void enqueue(final Request request) {
    synchronized (this.lock) {
      int size;
      // At ten entries the head, the earliest added, is dropped first, so the size stays at ten.
      if (this.queue.size() >= 10) {
        size = this.queue.size();
        final StringBuilder sb = new StringBuilder(41);
        sb.append("Queue is full, current size = ");
        sb.append(size);
        AdLog.logDebug(sb.toString());
        this.queue.remove(0);
      }
      request.sequenceNumber = this.sequence++;
      synchronized (request.scoreLock) {
        final int basePriority = request.basePriority;
        final int sequenceNumber = request.sequenceNumber;
        if (request.useScoreValue) {
          size = request.scoreValue;
        } else {
          // Without useScoreValue, e.g. priority 2, weight 3, sequence 4, scoreValue 5 give 2*3 +
          // 4*5 = 26; the score below is only ever raised.
          size = basePriority * request.priorityWeight + sequenceNumber * request.scoreValue;
        }
        if (size > request.score) {
          request.score = size;
        }
      }
      this.queue.add(request);
    }
  }

  public boolean removeDuplicate(final Request request) {
    synchronized (this.lock) {
      final Iterator<Request> iterator = this.queue.iterator();
      while (iterator.hasNext()) {
        final Request request2 = iterator.next();
        SettingsStore store = AdServices.INSTANCE.cacheStore.getStore();
        SharedPreferenceManager storeManager = (SharedPreferenceManager) store;
        // Without the content-URL opt-out, matching is by url; with it, by key and only without
        // the vertical opt-out. Settings are reread for each entry.
        if (!storeManager.isContentUrlOptedOut()) {
          if (request != request2 && request2.url.equals(request.url)) {
            iterator.remove();
            return true;
          }
          continue;
        }
        store = AdServices.INSTANCE.cacheStore.getStore();
        storeManager = (SharedPreferenceManager) store;
        if (!storeManager.isContentVerticalOptedOut()
            && request != request2
            && request2.key.equals(request.key)) {
          iterator.remove();
          return true;
        }
      }
      return false;
    }
  }
}
