package app.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parameters in this scope are treated as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
public final class NonnullDefaults {}
