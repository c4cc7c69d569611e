package app.ads;

import android.content.Context;
import android.os.IBinder;

import ads.debug.AdLog;

/**
 * Stand-in for the GASS module's clearcut logger (IGassClearcut), which uploads the SDK's
 * telemetry events to Google's servers and is not part of this build. It keeps the event that
 * LogUploadTask fills and, on send, writes it to the log instead of uploading it.
 */
public final class ClearcutLogStub implements ClearcutInterface {
    public final String packageName;
    public byte[] payload;
    public int sampleRate;
    public int eventCode;

    public ClearcutLogStub(Context context) {
        this.packageName = context.getPackageName();
    }

    @Override
    public final synchronized void setPayload(byte[] data) {
        this.payload = data;
    }

    @Override
    public final synchronized void setSampleRate(int number) {
        this.sampleRate = number;
    }

    @Override
    public final synchronized void setEventCode(int code) {
        this.eventCode = code;
    }

    @Override
    public final synchronized void setExtras(int[] ints) {
    }

    @Override
    public final synchronized void send() {
        AdLog.logDebug("Clearcut event " + this.eventCode + " of " + this.packageName + ": "
                + (this.payload == null ? 0 : this.payload.length) + " bytes, sample rate " + this.sampleRate);
        this.payload = null;
    }

    @Override
    public final void sendTokens(ObjectWrapper wrapper, String token, String unusedToken) {
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }
}
