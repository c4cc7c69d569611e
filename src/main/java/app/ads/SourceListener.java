package app.ads;

/**
 * Told what a data source transfers: when a transfer is being set up (ready), starts
 * (attached), moves bytes (event, with the byte count) and ends (detached). isNetwork tells
 * whether the source reads from the network.
 */
public interface SourceListener {
  void onSourceReady(MediaSourceListener source, DataSpec spec, boolean isNetwork);

  void onAttached(MediaSourceListener source, DataSpec spec, boolean isNetwork);

  void onEvent(MediaSourceListener source, DataSpec spec, boolean isNetwork, int bytes);

  void onDetached(MediaSourceListener source, DataSpec spec, boolean isNetwork);
}
