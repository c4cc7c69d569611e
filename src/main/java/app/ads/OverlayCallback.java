/*
 * Binder interface declaring eight void callbacks, one taking an int and one taking a
 * RemoteInfoInterface result.
 */
package app.ads;

import android.os.IInterface;

public interface OverlayCallback extends IInterface {
    void onComplete();

    void onFirstFrame();

    void onPause();

    void onProgress(int i);

    void onReady();

    void onRelease();

    void onResult(RemoteInfoInterface result);

    void onResume();
}
