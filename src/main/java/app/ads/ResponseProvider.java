package app.ads;

/**
 * Gives the video controller of a loaded mediation ad ({@link RemoteCallWrapper} asks the
 * adapter for it); a failure of the remote call comes as a {@link WrappedException4}.
 */
public interface ResponseProvider {
    VideoControllerRemote getResponse() throws WrappedException4;
}
