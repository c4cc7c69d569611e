/*
 * Callback that passes the key and value fixed at construction to the AppEventListener it
 * receives, as one onAppEvent call per accept.
 */
package app.ads;

public final class KeyValuePairSetter implements ValueCallback2 {
    public final String key;
    public final String value;

    public KeyValuePairSetter(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        String key = this.key;
        String value = this.value;
        ((AppEventListener) obj).onAppEvent(key, value);
    }
}
