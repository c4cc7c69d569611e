package app.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * The class has no members; its only content is the non-null-by-default parameter annotation.
 */
@ParametersAreNonnullByDefault
public final class NonNullDefaults {
}
