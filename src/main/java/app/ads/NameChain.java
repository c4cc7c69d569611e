/*
 * A growing list of names tied to an OverlayInfo parent, which starts with one given name.
 */
package app.ads;

import java.util.ArrayList;

public final class NameChain {
    public final ArrayList<String> names = new ArrayList<>();
    public final OverlayInfo parent;

    public NameChain(OverlayInfo overlayInfo, String str) {
        this.parent = overlayInfo;
        names.add(str);
    }
}
