/*
 * Continuation that runs once a task yields a ClearcutLogRequest. It serialises the builder's
 * payload and sends it with the stored event code. It returns true whenever the task succeeded,
 * whether or not anything was sent, and false otherwise.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import tasks.Continuation;
import tasks.Task;

public final class LogUploadTask implements Continuation {
    public final LogEventBuilder clearcutLogger;
    public final int eventCode;

    public LogUploadTask(LogEventBuilder clearcutLogger, int eventCode) {
        this.clearcutLogger = clearcutLogger;
        this.eventCode = eventCode;
    }

    @Override
    public Object then(Task task) {
        AbstractBuilder clearcutLogger = this.clearcutLogger;
        int i = eventCode;
        if (task.isSuccessful()) {
            ClearcutLogRequest clearcutLogRequest = (ClearcutLogRequest) task.getResult();
            // The payload is serialised before the null check, so it is built even when the result
            // turns out to be missing.
            byte[] byteArray = ((PayloadHolder) clearcutLogger.getPayload()).toByteArray();
            if (clearcutLogRequest == null) {
                // throw null raises a NullPointerException when a task succeeds with no result.
                throw null;
            }
            try {
                // If the request is disabled, nothing is sent, but the method still returns true.
                if (clearcutLogRequest.enabled) {
                    clearcutLogRequest.builder.setPayload(byteArray);
                    clearcutLogRequest.builder.setSampleRate(0);
                    clearcutLogRequest.builder.setEventCode(i);
                    clearcutLogRequest.builder.setExtras(null);
                    clearcutLogRequest.builder.send();
                }
            } catch (RemoteException e) {
                Log.d("GASS", "Clearcut log failed", e);
            }
            return true;
        }
        return false;
    }
}
