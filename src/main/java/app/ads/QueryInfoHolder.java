/*
 * Holds a single static QueryInfoGenerator slot, which is documented as guarded by the
 * InternalQueryInfoGenerator class lock.
 */
package app.ads;

import javax.annotation.concurrent.GuardedBy;

public final class QueryInfoHolder {
    @GuardedBy("InternalQueryInfoGenerator.class")
    public static QueryInfoGenerator queryInfoGenerator;
}
