package app.ads;

import ads.internal.AdServices;

public final class TimeoutRunnable implements Runnable {
    public final ListenerOwner owner;

    @Override
    public void run() {
        // Holding owner's lock keeps this in step with completion; nothing is reported once
        // finished is set.
        synchronized (owner) {
            if (!owner.finished) {
                // Milliseconds since owner.startTime, narrowed to int.
                int elapsedMs = (int) (AdServices.INSTANCE.threadPool.now() - owner.startTime);
                owner.errors.put("com.google.android.gms.ads.MobileAds",
                        new InitializationStatus("com.google.android.gms.ads.MobileAds", false, elapsedMs, "Timeout."));
                owner.callback.onError(new Exception());
            }
        }
    }

    public TimeoutRunnable(ListenerOwner owner) {
        this.owner = owner;
    }
}
