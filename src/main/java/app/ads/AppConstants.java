package app.ads;

/**
 * The marker type of AuxiliaryMessageBuilder's one-argument constructor; it declares no members.
 */
public interface AppConstants {
}
