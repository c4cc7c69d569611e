package meta;

/**
 * Names one instance; util.text.TextUtils2.appendInstance writes the name into a message.
 */
public interface Descriptor {
    String instanceName();
}
