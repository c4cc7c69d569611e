package app.ads;

/**
 * The second of the three flag services ServiceRegistry2 holds (PrimaryService lists the flags,
 * TertiaryService reads their values). No code of this client asks it for anything, so it has no
 * members of its own.
 */
public final class SecondaryService {
}
