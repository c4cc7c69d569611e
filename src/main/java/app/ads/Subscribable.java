package app.ads;

public interface Subscribable extends EventLogger, EventPublisher {
  void subscribe(String eventName, RequestHandler2<? super Subscribable> handler);

  void subscribeOnce(String eventName, RequestHandler2<? super Subscribable> handler);
}
