package app.ads;

/** The value type ObjectCaster and IdentityConverter cast their input to. */
public class Model {
}
