package app.ads;

import java.lang.ref.WeakReference;

/**
 * The ad web view an ActiveViewTracker is attached to, held weakly, and whether it was clicked
 * (ClickHandler sets that).
 */
public final class ClickTarget {
    public WeakReference<AdWebView> view;
    public boolean clicked;
}
