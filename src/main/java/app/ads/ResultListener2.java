package app.ads;

/**
 * Callback that receives Result values and a separate completion signal.
 */
public interface ResultListener2 {
    void onResult(Result result);

    void onComplete();
}
