/*
 * Forwards x and y as a size to the player's event listener.
 */
package app.ads;

public final class PlayerRunnable implements Runnable {

    public final TrackGroup owner;
    public final int x;
    public final int y;
    public final int z;
    public final float scale;

    public PlayerRunnable(TrackGroup owner, int x, int y, int z, float scale) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.z = z;
        this.scale = scale;
    }

    @Override
    public final void run() {
        // The owner's progress state must be a NetworkPlayer; its listener is read when run and
        // skipped if null.
        ProgressState state = this.owner.progress;
        int x = this.x;
        int y = this.y;
        NetworkPlayer player = (NetworkPlayer) state;
        PlayerEventListener2 eventListener = player.listener;
        if (eventListener != null) {
            eventListener.onSize(x, y);
        }
    }
}
