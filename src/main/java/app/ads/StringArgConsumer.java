/*
 * Listener that casts each event to LifecycleCallbacks3 and calls onEvent with the stored sink and
 * both strings, in constructor order.
 */
package app.ads;

public final class StringArgConsumer implements Listener {
    public final String firstArg;
    public final RemoteInfoInterface owner;
    public final String secondArg;

    public StringArgConsumer(RemoteInfoInterface reportSink, String str2, String str3) {
        this.owner = reportSink;
        this.firstArg = str2;
        this.secondArg = str3;
    }

    @Override
    public final void onEvent(Object obj) {
        RemoteInfoInterface reportSink = this.owner;
        String str2 = this.firstArg;
        String str3 = this.secondArg;
        ((LifecycleCallbacks3) obj).onEvent(reportSink, str2, str3);
    }
}
