package app.ads;

import java.io.IOException;

/**
 * Load and playback callbacks. Each call carries the EventParams of the source it concerns.
 */
public interface TrackEventListener {

  void onStreamSetUp(
      EventParams eventParams,
      TrackFormat trackFormat,
      ScaleSpec scaleSpec);

  void onBytesTransferred(
      EventParams eventParams, int bytesLoaded, long loadData);

  void onLoadStarted(
      EventParams eventParams,
      TrackFormat trackFormat,
      ScaleSpec scaleSpec);

  void onTracksSelected(EventParams eventParams, SelectionArray selectionInfo);

  /**
   * Carries the IOException that ended a load. wasCanceled marks a load that was canceled.
   */
  void onLoadError(
      EventParams eventParams,
      ExtraParams mediaLoadData,
      ResultHolder3 resultHolder,
      IOException error,
      boolean wasCanceled);

  void onMediaTimeChanged(
      EventParams eventParams,
      Object value,
      long timeMs);

  void onDroppedSamples(
      EventParams eventParams,
      int trackType);

  void onDownstreamFormatChanged(
      EventParams eventParams,
      ScaleSpec videoSize);

  /** A renderer's input format changed (ConsumerAdapter3): the new format and the load data that came with it. */
  void onMediaEvent(EventParams eventParams, TrackFormat format, MediaLoadData mediaLoadData);

  /** The player failed (ConsumerBinding): the error that ended playback. */
  void onEvent(EventParams eventParams, AdRequestException error);
}
