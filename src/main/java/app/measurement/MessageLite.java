package app.measurement;

/** What messages and their builders share: the default instance of their message type. */
public interface MessageLite extends OptionsProvider {
}
