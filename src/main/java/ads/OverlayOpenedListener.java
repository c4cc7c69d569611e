package ads;

/** Told when an ad overlay has opened. */
public interface OverlayOpenedListener {
  void onOverlayOpened();
}
