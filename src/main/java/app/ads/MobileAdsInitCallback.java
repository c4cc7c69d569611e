/*
 * Receives the outcome of MobileAds initialization for a ListenerOwner. Both paths mark the owner
 * completed and record a status with the milliseconds elapsed since owner.startTime. Success hands
 * the status string to InitSuccessTask on the owner's executor, and failure fails owner.initFuture
 * with an exception wrapping the error.
 */
package app.ads;

import javax.annotation.Nullable;

import ads.internal.AdServices;

public final class MobileAdsInitCallback implements ResultHandler {
    public final ListenerOwner owner;

    public MobileAdsInitCallback(ListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(@Nullable Object initializationStatus) {
        String str = (String) initializationStatus;
        // The lock is this callback, not the owner, so it orders only the two calls made on this
        // object.
        synchronized (this) {
            owner.completed = true;
            // Elapsed time is narrowed to int milliseconds for the status record.
            ListenerOwner.recordStatus(owner, "com.google.android.gms.ads.MobileAds", true, "", (int) (AdServices.INSTANCE.threadPool.currentTimeMillis() - this.owner.startTime));
            this.owner.executor.execute(new InitSuccessTask(this, str));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        synchronized (this) {
            owner.completed = true;
            ListenerOwner.recordStatus(owner, "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (AdServices.INSTANCE.threadPool.currentTimeMillis() - this.owner.startTime));
            owner.initFuture.setException(new Exception(error));
        }
    }
}
