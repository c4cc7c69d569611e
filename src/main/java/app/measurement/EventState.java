/*
 * Holds the event under evaluation as two ApiKeys, initial and current, plus a list of further
 * ApiKeys. Script functions change current while initial keeps the starting values.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The current state of an event being evaluated. */
public final class EventState {
  public ApiKey initial;
  public ApiKey current;
  public final List<ApiKey> params = new ArrayList<>();

  public EventState() {
    this.initial = new ApiKey("", 0L, null);
    this.current = new ApiKey("", 0L, null);
  }

  /**
   * current is a clone, so changes made through it leave the passed key, kept as initial,
   * untouched.
   */
  public EventState(ApiKey apiKey) {
    this.initial = apiKey;
    this.current = apiKey.clone();
  }

  @Override
  public final Object clone() {
    // The copy is built from a clone of initial, so its current starts from the initial values,
    // not from this.current. Each entry in the list is cloned one by one.
    EventState eventState = new EventState(initial.clone());
    Iterator it = params.iterator();
    while (it.hasNext()) {
      ApiKey apiKey = (ApiKey) it.next();
      eventState.params.add(apiKey.clone());
    }

    return eventState;
  }
}
