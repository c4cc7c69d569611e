/*
 * Thin Handler subclass that only passes a Looper, and optionally a Callback, to Handler.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
	public MessageHandler(Looper looper, Callback callback) {
		super(looper, callback);
	}

	public MessageHandler(Looper looper) {
		super(looper);
	}
}
