package ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A receiver that handles each broadcast off the main thread: an intent wrapped in
 * "wrapped_intent" goes to dispatchWrappedIntent, any other to dispatchIntent, and the result code
 * they return answers an ordered broadcast.
 */
public abstract class IntentHandler extends BroadcastReceiver {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract int dispatchIntent(Context context, Intent intent);

    public abstract int dispatchWrappedIntent(Context context, Intent wrappedIntent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        boolean ordered = isOrderedBroadcast();
        PendingResult pendingResult = goAsync();
        executor.execute(new IntentHandlerTask(this, intent, context, ordered, pendingResult));
    }
}
