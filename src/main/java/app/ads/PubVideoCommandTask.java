package app.ads;

import java.util.Map;

public final class PubVideoCommandTask implements Runnable {

    public final VideoCommandHandler handler;
    public final Map params;

    public PubVideoCommandTask(VideoCommandHandler videoCommandHandler, Map hashMap) {
        this.handler = videoCommandHandler;
        this.params = hashMap;
    }

    @Override
    public final void run() {
        VideoCommandHandler streamController = this.handler;
        Map hashMap = this.params;
        streamController.dispatcher.dispatch("pubVideoCmd", hashMap);
    }
}
