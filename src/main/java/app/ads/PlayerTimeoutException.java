package app.ads;

/**
 * An operation of the player did not finish in time (ExoPlayer's ExoTimeoutException): 1 the
 * release, 2 setting the foreground mode, 3 detaching the surface.
 */
public final class PlayerTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public PlayerTimeoutException(int timeoutOperation) {
        super(messageFor(timeoutOperation));
        this.timeoutOperation = timeoutOperation;
    }

    private static String messageFor(int timeoutOperation) {
        switch (timeoutOperation) {
            case 1:
                return "Player release timed out.";
            case 2:
                return "Setting foreground mode timed out.";
            case 3:
                return "Detaching surface timed out.";
            default:
                return "Undefined timeout.";
        }
    }
}
