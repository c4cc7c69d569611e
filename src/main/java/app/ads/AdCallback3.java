package app.ads;

/** Interface for callback listener. */
public interface AdCallback3 {
  void onComplete();

  void onAdInfo(AdData adEvent);

  void onMessage(RequestHolder2 message);
}
