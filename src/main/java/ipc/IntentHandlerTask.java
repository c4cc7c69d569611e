/*
 * Handles a broadcast on a worker thread. It prefers an Intent stored in the "wrapped_intent"
 * extra and passes it to dispatchWrappedIntent, otherwise it passes the broadcast intent itself to
 * dispatchIntent. The returned code becomes the broadcast's result only when ordered, and the
 * PendingResult is finished in every case.
 */
package ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * Dispatches BroadcastReceiver events to an IntentHandler.
 */
public final class IntentHandlerTask implements Runnable {
    public final IntentHandler receiver;
    public final Intent intent;
    public final Context context;
    public final boolean ordered;
    public final BroadcastReceiver.PendingResult pendingResult;

    public IntentHandlerTask(IntentHandler receiver, Intent intent, Context context, boolean ordered, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.ordered = ordered;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        Intent wrappedIntent = null;
        try {
            Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
            // instanceof is false for null, so a missing or non-Intent extra falls back to the
            // outer intent.
            if (parcelableExtra instanceof Intent) {
                wrappedIntent = (Intent) parcelableExtra;
            }
            int responseCode = wrappedIntent != null
                    ? receiver.dispatchWrappedIntent(context, wrappedIntent)
                    : receiver.dispatchIntent(context, intent);
            // Result codes only have meaning for ordered broadcasts, so unordered ones skip this.
            if (ordered) {
                pendingResult.setResultCode(responseCode);
            }
        } finally {
            // finish runs even if a handler throws, so the broadcast is not left pending.
            pendingResult.finish();
        }
    }
}
