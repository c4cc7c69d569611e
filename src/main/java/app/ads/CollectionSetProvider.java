/*
 * Registry built over the given set, adding nothing to its superclass.
 */
package app.ads;

import java.util.Set;

public final class CollectionSetProvider extends ListenerRegistry2 {
  public CollectionSetProvider(Set set) {
    super(set);
  }
}
