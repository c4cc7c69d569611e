package app.ads;

/**
 * The listener AdResponseCache pairs with each adapter it makes (no argument). No caller in the
 * tree reads a member of it.
 */
public final class AdapterEvents {
}
