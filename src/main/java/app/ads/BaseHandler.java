package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler whose message dispatch goes through dispatchInternal, so that a subclass can wrap the
 * handling of every message (for example to report what it throws).
 */
public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        dispatchInternal(msg);
    }

    public void dispatchInternal(Message msg) {
        super.dispatchMessage(msg);
    }
}
