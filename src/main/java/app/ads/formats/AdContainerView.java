package app.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view a native ad is laid out in: the ad's asset views are its children. A mapper that is
 * handed a view to track tells this container apart from a plain view.
 */
public class AdContainerView extends FrameLayout {
    public AdContainerView(Context context) {
        super(context);
    }
}
