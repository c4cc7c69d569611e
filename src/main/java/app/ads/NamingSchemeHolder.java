package app.ads;

/** Holds a shared instance of {@link NamingScheme}. */
public final class NamingSchemeHolder {
  public static final NamingScheme INSTANCE = new NamingScheme();
}
