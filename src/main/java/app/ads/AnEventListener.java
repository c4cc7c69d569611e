/*
 * Callback that receives one analytics event, as a ProtoBuilder, per call.
 */
package app.ads;

public interface AnEventListener {

    public abstract void onEvent(ProtoBuilder analyticsEvent);

}
