/*
 * Drains the queue of a connected connection. Under the connection's lock, each request moves into
 * inFlight and gets a 30 s timeout; the message is then built and sent outside the lock. The loop
 * ends when the state leaves 2, or when the queue is empty, in which case an idle connection is
 * unbound.
 */
package ipc;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

/** Sends every queued request of a connected connection, each with a 30 s reply timeout. */
public final class DispatchTask implements Runnable {
    public final BindingConnection connection;

    public DispatchTask(BindingConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        while (true) {
            final BaseResponse<?> request;
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                }
                if (connection.queue.isEmpty()) {
                    connection.unbindIfIdle();
                    return;
                }
                request = connection.queue.poll();
                connection.inFlight.put(request.to, request);
                // If no reply comes within 30 s, timeoutRequest fails the request. If a reply came
                // first, the id is gone from inFlight and the timeout does nothing.
                connection.handler.executor.schedule(() -> connection.timeoutRequest(request.to), 30, TimeUnit.SECONDS);
            }
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.to;
            message.replyTo = connection.replyMessenger;
            Bundle data = new Bundle();
            data.putBoolean("oneWay", request.isMultiResponse());
            data.putString("pkg", connection.handler.context.getPackageName());
            data.putBundle("data", request.data);
            message.setData(data);
            try {
                connection.messenger.send(message);
            } catch (RemoteException e) {
                // A failed send fails the whole connection with code 2, which also ends this loop.
                connection.setState(2, e.getMessage());
            }
        }
    }
}
