/*
 * Creates threads named from a prefix and a running number that starts at 1. For example, prefix
 * "net" yields "AdWorker(net) #1", then "AdWorker(net) #2".
 */
package app.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2
implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger counter;

    public NamedThreadFactory2(String string2) {
        this.prefix = string2;
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String string2 = this.prefix;
        // getAndIncrement keeps numbers unique when threads are created concurrently.
        int n = this.counter.getAndIncrement();
        // The 23 extra characters cover "AdWorker(" (9), ") #" (3) and up to 11 characters of an
        // int.
        StringBuilder stringBuilder = new StringBuilder(string2.length() + 23);
        stringBuilder.append("AdWorker(");
        stringBuilder.append(string2);
        stringBuilder.append(") #");
        stringBuilder.append(n);
        return new Thread(runnable, stringBuilder.toString());
    }
}
