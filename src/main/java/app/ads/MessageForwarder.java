package app.ads;

/**
 * Implementation of {@link BoundsCallback} that forwards the live flag of each bounds change to a
 * {@link ClickListener} instance.
 */
public final class MessageForwarder implements BoundsCallback {

  public final ClickListener handler;

  /**
   * Only the live flag reaches the handler; the rest of the bounds data is dropped.
   */
  public MessageForwarder(ClickListener handler) {
    this.handler = handler;
  }

  @Override
  public void onBoundsChanged(SurfaceLayoutInfo bounds) {
    handler.onClick(bounds.isLive);
  }
}
