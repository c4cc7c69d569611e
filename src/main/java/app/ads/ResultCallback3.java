/*
 * Binder-style callback interface (it extends IInterface) that reports a result, progress and
 * completion.
 */
package app.ads;

import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
    void onResult(RequestHolder2 request);

    void onProgress(int progress);

    void onFinished();
}
