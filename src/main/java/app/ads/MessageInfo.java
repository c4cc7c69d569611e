package app.ads;

/**
 * What the serializers know of a message type: its default instance, from which the fields'
 * layout and new instances are taken.
 */
public interface MessageInfo {
    Object getDefaultInstance();
}
