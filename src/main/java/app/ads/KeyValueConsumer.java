/*
 * Listener that casts each event target to EventLogger2 and logs the stored key and value on it.
 */
package app.ads;

public final class KeyValueConsumer implements Listener {
  public final String key;
  public final String value;

  public KeyValueConsumer(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final void onEvent(Object targetObject) {
    ((EventLogger2) targetObject).logEvent(key, value);
  }
}
