/*
 * A caller builds the launching intent with getIntent, carrying the resolution, the failing
 * client's id and whether to notify the manager. onCreate launches that resolution under request
 * code 1, and onActivityResult reads the same intent extras to decide what to report. Every path
 * ends in finish, so the activity never outlives one resolution attempt.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import api.internal.GoogleApiManager;
import app.parcel.ConnectionResult;

/**
 * Starts the resolution of a failed connection and reports its outcome to the API manager: done,
 * the manager reconnects; canceled, the client's calls fail with CANCELED (13).
 */
public class GoogleApiActivity extends Activity {
    public static final String EXTRA_PENDING_INTENT = "pending_intent";
    public static final String EXTRA_FAILING_CLIENT_ID = "failing_client_id";
    public static final String EXTRA_NOTIFY_MANAGER = "notify_manager";

    public static Intent getIntent(Context context, PendingIntent resolution, int failingClientId, boolean notifyManager) {
        return new Intent(context, GoogleApiActivity.class)
                .putExtra(EXTRA_PENDING_INTENT, resolution)
                .putExtra(EXTRA_FAILING_CLIENT_ID, failingClientId)
                .putExtra(EXTRA_NOTIFY_MANAGER, notifyManager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already launched the resolution on its first creation, so it does
        // not send it again.
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent resolution = getIntent().getParcelableExtra(EXTRA_PENDING_INTENT);
        if (resolution == null) {
            Log.e("GoogleApiActivity", "Activity started without resolution");
            finish();
            return;
        }
        try {
            // Request code 1 is the only code onActivityResult reacts to.
            startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e("GoogleApiActivity", "Failed to launch pendingIntent", e);
            // A resolution that cannot be sent ends the activity without telling the manager.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The notify extra defaults to true, so an intent built without it still reports.
        if (requestCode == 1 && getIntent().getBooleanExtra(EXTRA_NOTIFY_MANAGER, true)) {
            GoogleApiManager manager = GoogleApiManager.getInstance(getApplicationContext());
            if (resultCode == RESULT_OK) {
                manager.handler.sendMessage(manager.handler.obtainMessage(3));
            } else if (resultCode == RESULT_CANCELED) {
                // The client id is -1 when the extra is absent; result codes other than OK and
                // CANCELED report nothing.
                manager.handleConnectionFailure(new ConnectionResult(13, null),
                        getIntent().getIntExtra(EXTRA_FAILING_CLIENT_ID, -1));
            }
        }
        finish();
    }
}
