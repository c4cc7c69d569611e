/*
 * Tracks one binding to the messaging service. Requests wait in queue until DispatchTask moves
 * each into inFlight under its id, and handleResponse or timeoutRequest takes it out again. Binder
 * callbacks are handed to the client's executor, while replies arrive on the main looper. Each
 * method that touches state, queue or inFlight holds this object's lock, and unbindIfIdle runs
 * after each removal, so the binding is dropped once nothing is pending.
 */
package ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;

import stats.ConnectionScheduler;

/**
 * The binding to the messaging service and the requests that go over it. state: 0 idle, 1
 * binding, 2 connected, 3 unbinding, 4 dead (a dead connection takes no more requests). A failure
 * (setState) fails every queued and in-flight request.
 */
public final class BindingConnection implements ServiceConnection {
    public final MessengerIpcClient handler;
    public int state = 0;
    public BinderMessenger messenger;
    public final Messenger replyMessenger;
    public final Queue<BaseResponse<?>> queue = new ArrayDeque<>();
    public final SparseArray<BaseResponse<?>> inFlight = new SparseArray<>();

    public BindingConnection(MessengerIpcClient handler) {
        this.handler = handler;
        // Outgoing messages carry this messenger as replyTo, so the service's answers reach
        // handleResponse on the main thread.
        this.replyMessenger = new Messenger(new Handler(Looper.getMainLooper(), this::handleResponse));
    }

    /** Fails the connection with the given reason code and message. */
    public synchronized void setState(int code, String message) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Disconnected: " + message);
        }
        switch (state) {
            case 0:
                // Failing a connection that was never started is treated as a caller error.
                throw new IllegalStateException();
            case 1:
            case 2:
                // The state becomes dead before any request is failed, so DispatchTask, which
                // sends only while the state is 2, stops at its next check.
                state = 4;
                ConnectionScheduler.getInstance().unbindService(handler.context, this);
                RpcException failure = new RpcException(code + ": " + message, null);
                for (BaseResponse<?> request : queue) {
                    request.fail(failure);
                }
                queue.clear();
                for (int i = 0; i < inFlight.size(); i++) {
                    inFlight.valueAt(i).fail(failure);
                }
                inFlight.clear();
                return;
            // An unbind in progress only needs to become dead, since unbindIfIdle moved to state 3
            // only when queue and inFlight were empty.
            case 3:
                state = 4;
                return;
            default:
                return;
        }
    }

    /** Unbinds once nothing is queued or waiting for a reply. */
    public synchronized void unbindIfIdle() {
        if (state == 2 && queue.isEmpty() && inFlight.size() == 0) {
            state = 3;
            ConnectionScheduler.getInstance().unbindService(handler.context, this);
        }
    }

    public synchronized void timeoutRequest(int id) {
        BaseResponse<?> request = inFlight.get(id);
        if (request != null) {
            inFlight.remove(id);
            request.fail(new RpcException("Timed out waiting for response", null));
            unbindIfIdle();
        }
    }

    /** A reply: arg1 names the request; "unsupported" means the service does not know it. */
    public boolean handleResponse(Message message) {
        int id = message.arg1;
        BaseResponse<?> request;
        synchronized (this) {
            request = inFlight.get(id);
            if (request == null) {
                // A reply whose id is no longer in flight, such as one that already timed out, is
                // dropped; returning true marks the message as handled.
                return true;
            }
            inFlight.remove(id);
            unbindIfIdle();
        }
        // The request is completed outside the lock, so onResult and fail run without holding the
        // connection.
        Bundle data = message.getData();
        if (data.getBoolean("unsupported", false)) {
            request.fail(new RpcException("Not supported by GmsCore", null));
        } else {
            request.onResult(data);
        }
        return true;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        handler.executor.execute(new ConnectedTask(this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        handler.executor.execute(new ServiceDisconnectedTask(this));
    }
}
