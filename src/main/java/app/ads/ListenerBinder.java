/*
 * Event listener that sets the stored ProtoListHolder as the info of each builder it receives.
 */
package app.ads;

public final class ListenerBinder implements AnEventListener {
    public final ProtoListHolder binder;
    @Override
    public final void onEvent(ProtoBuilder builder) {
        builder.setInfo(binder);
    }

    public ListenerBinder(ProtoListHolder holder) {
        this.binder = holder;
    }
}
