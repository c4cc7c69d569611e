/*
 * A weak reference to a View, which does not keep the view from being garbage collected.
 */
package app.ads;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakReference extends WeakReference<View> {
    public ViewWeakReference(View referred) {
        super(referred);
    }
}
