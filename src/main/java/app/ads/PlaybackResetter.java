/*
 * Completion callback that resets a DelayedTimeout. It clears the timeout flag and schedules a new
 * timeout with zero delay.
 */
package app.ads;

public final class PlaybackResetter implements CompletionCallback {
    public final DelayedTimeout player;

    public PlaybackResetter(DelayedTimeout player) {
        this.player = player;
    }


    @Override public final void onComplete() {
        DelayedTimeout player = this.player;
        // Both steps run under the player's lock, so other code synchronized on the player never
        // sees the flag cleared without the reschedule.
        synchronized (player) {
            player.timeoutSet = false;
            player.scheduleTimeout(0L);
        }
    }
}
