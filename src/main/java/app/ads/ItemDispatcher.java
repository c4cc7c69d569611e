/*
 * Callback that passes its stored placement's context and count to each Listener2 handed to
 * accept.
 */
package app.ads;

public final class ItemDispatcher implements ValueCallback2 {

  public final Identifier source;
  public final int count;

  public ItemDispatcher(Identifier adPlacement, int i) {
    source = adPlacement;
    count = i;
  }

  @Override
  public final void accept(Object pair) {
    ((Listener2) pair).onUpdate(source.context, count);
  }
}
