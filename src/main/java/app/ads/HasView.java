/*
 * Contract for objects that can hand back a single Android View.
 */
package app.ads;

import android.view.View;

public interface HasView {
    View getView();
}
