package app.ads;

import android.content.Context;
import android.view.View;

import java.util.Set;

/**
 * What the hardware acceleration check looks at: the context, the ad view (may be null) and the
 * requested ad formats.
 */
public final class HardwareParams {
    public final Context context;
    public final View view;
    public final Set<String> adFormats;

    public HardwareParams(Context context, View view, Set<String> adFormats) {
        this.context = context;
        this.view = view;
        this.adFormats = adFormats;
    }
}
