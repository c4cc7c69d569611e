/*
 * Callbacks for load progress, keyed by an int index and a Key2; onFailure also receives the
 * IOException and a flag, while onEnd takes no ExtraParams.
 */
package app.ads;

import java.io.IOException;

public interface LoadEventListener {
    void onFailure(int index, Key2 key, ExtraParams params, ResultHolder3 result, IOException error, boolean flag);

    void onSample(int index, Key2 key, ExtraParams params, ResultHolder3 result);

    void onFormat(int index, Key2 key, ExtraParams params, ResultHolder3 result);

    void onEnd(int index, Key2 key, ResultHolder3 result);

    void onRead(int index, Key2 key, ExtraParams params, ResultHolder3 result);
}
