package app.ads;

import android.view.ViewGroup;

/**
 * The request component's container module (RequestBuilder4.requestTiming): the view group the
 * rendered ad is placed in.
 */
public final class ContainerHolder {
    public final ViewGroup container;

    public ContainerHolder(ViewGroup container) {
        this.container = container;
    }
}
