/*
 * Holds one atomic boolean flag that starts false.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder3
{
    public final AtomicBoolean flag;
    
    public FlagHolder3() {
        this.flag = new AtomicBoolean(false);
    }
}
