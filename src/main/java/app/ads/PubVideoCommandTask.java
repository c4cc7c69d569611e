/*
 * Runnable that logs its params map as a "pubVideoCmd" event through the controller's dispatcher
 * when it runs.
 */
package app.ads;

import java.util.Map;

public final class PubVideoCommandTask implements Runnable {

    public final VideoControllerImpl handler;
    public final Map params;

    public PubVideoCommandTask(VideoControllerImpl videoCommandHandler, Map hashMap) {
        this.handler = videoCommandHandler;
        // The map is kept as given, so entries changed before run show up in the logged event.
        this.params = hashMap;
    }

    @Override
    public final void run() {
        VideoControllerImpl streamController = this.handler;
        Map hashMap = this.params;
        streamController.dispatcher.logEvent("pubVideoCmd", hashMap);
    }
}
