package app.ads;

/** Told when the request queue has handled a request (RequestQueue2.finish). */
public interface RequestFinishedListener {
    void onFinished();
}
