package app.ads;

import android.view.ViewGroup;

/**
 * The module that holds the ad's container view: FieldProvider2 hands its field on to the
 * providers (ViewGroupFactory reads it for the hardware-acceleration signal).
 */
public final class ValueHolder {
    public final ViewGroup value;

    public ValueHolder(ViewGroup value) {
        this.value = value;
    }
}
