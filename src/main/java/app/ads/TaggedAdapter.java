/*
 * Adapts BaseListener events to a LoadedAd.LoadCallback: data events are reported as load errors,
 * messages are wrapped together with the stored tag, and state changes are ignored.
 */
package app.ads;

import ads.AdLoadError;
import ads.load.LoadedAd;

public final class TaggedAdapter extends BaseListener {
    public final LoadedAd.LoadCallback listener;
    public final String tag;

    public TaggedAdapter(LoadedAd.LoadCallback listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onState(int state) {
    }

    @Override
    public void onData(RequestHolder2 info) {
        LoadedAd.LoadCallback listenerx = this.listener;
        // A null callback turns every event into a no-op.
        if (listenerx != null) {
            AdLoadError error = info.getLoadError();
            listenerx.onError(error);
        }

    }

    @Override
    public void onMessage(MessageEvent event) {
        LoadedAd.LoadCallback listenerx = this.listener;
        if (listenerx != null) {
            // The tag travels with each wrapped message, so the callback receives it alongside the
            // event.
            RequestHelper wrapper = new RequestHelper(event, this.tag);
            listenerx.onWrappedMessage(wrapper);
        }

    }
}
