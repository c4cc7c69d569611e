/*
 * Pairs an EventCallback with the Handler it is delivered on. The pending flag starts false.
 */
package app.ads;

import android.os.Handler;

public final class ListenerBinding2 {
    public final Handler handler;
    public final EventCallback callback;
    public boolean pending;

    public ListenerBinding2(Handler handler, EventCallback eventCallback) {
        this.handler = handler;
        this.callback = eventCallback;
    }
}
