package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A network request of the request queue: method and URL, the body and headers it sends, how
 * the response is parsed and delivered, and the markers it passes on its way through the queue.
 * Requests leave the queue's priority queues in the order they were added (their sequence).
 */
public abstract class Request2<T> implements Comparable<Request2<T>> {
    public final int method;
    public final String url;
    public final Object lock = new Object();
    public ErrorListener errorListener;
    public RequestQueue2 requestQueue;
    public int sequence;
    public boolean delivered;
    public boolean canceled;
    public final List<String> markers = Collections.synchronizedList(new ArrayList<>());
    /** The timed event log, filled and delivered by {@link DeferredSubmit} off the main thread. */
    public final MarkerLog sink = new MarkerLog();

    public Request2(int method, String url, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract Result<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public byte[] getBody() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public final void addMarker(String tag) {
        this.markers.add(tag);
    }

    /** Whether the request was canceled before its result is delivered. */
    public final boolean prepare() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    public final void cancel() {
        synchronized (this.lock) {
            this.canceled = true;
            this.errorListener = null;
        }
    }

    @SuppressWarnings("unchecked")
    public final void onSuccess(Object value) {
        deliverResponse((T) value);
    }

    /** A response that is not the last one: the request stays in the queue. */
    public final void deliverIntermediate(String tag) {
        addMarker(tag);
    }

    /** Marks the request done and takes it out of its queue (finished state 5). */
    public final void finish(String tag) {
        addMarker(tag);
        RequestQueue2 queue = this.requestQueue;
        if (queue != null) {
            synchronized (queue.currentRequests) {
                queue.currentRequests.remove(this);
            }
            queue.finish(this, 5);
        }
    }

    @Override
    public int compareTo(Request2<T> other) {
        return Integer.compare(this.sequence, other.sequence);
    }

    @Override
    public String toString() {
        return (this.canceled ? "[X] " : "[ ] ") + this.url + " " + this.sequence;
    }
}
