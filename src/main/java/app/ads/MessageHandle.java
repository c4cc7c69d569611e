package app.ads;

/** A message obtained from a {@link MessageFactory}, to be sent through it. */
public interface MessageHandle {
}
