/*
 * Holds a list of HTTP data sources together with a running total size.
 */
package app.ads;

import java.util.ArrayList;

public final class CollectedItems {
    public long totalSize;
    public final ArrayList<DefaultHttpDataSource> items = new ArrayList<>();
}
