/*
 * Forwards initialization status lists to its owner's handleList, adding no logic of its own.
 */
package app.ads;

import java.util.List;

public final class ListCallback extends InitializationCallbackStub {
  public final ClearcutOwner owner;

  public ListCallback(ClearcutOwner owner) {
    this.owner = owner;
  }

  @Override
  public void onStatuses(List<InitializationStatus> status) {
    owner.handleList(status);
  }
}
