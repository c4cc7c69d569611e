package app.ads;

public final class NullVideoControllerProvider implements VideoControllerProvider {
    public static final NullVideoControllerProvider INSTANCE = new NullVideoControllerProvider();

    @Override
    public final VideoControllerRemote getVideoController() {
        return null;
    }
}
