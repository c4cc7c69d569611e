package app.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters in this scope are treated as non-null unless marked otherwise. The class has no
 * members; its only content is the non-null-by-default parameter annotation.
 */
@ParametersAreNonnullByDefault
public final class NonnullDefaults {}
