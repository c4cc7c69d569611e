package app.ads;

/**
 * The ad view's handling of user interaction: the handler its URLs are opened through, and the
 * ad event it forwards (execute2).
 */
public interface AdInteraction extends Task2 {
    AdUrlHandler getAdUrlHandler();

    void setAdUrlHandler(AdUrlHandler handler);
}
