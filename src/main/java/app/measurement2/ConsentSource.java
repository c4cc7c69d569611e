package app.measurement2;

/**
 * Where a ConfigHolder's configuration comes from. ConfigHolder keeps it and only checks that it
 * is there; no code reads a member of it, so it declares none.
 */
public interface ConsentSource {
}
