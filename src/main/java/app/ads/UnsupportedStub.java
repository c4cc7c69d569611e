/*
 * Every method throws a NullPointerException via throw null, so none of them returns a value.
 */
package app.ads;

public final class UnsupportedStub implements MessageInfo {
    @Override
    public final ProtoMessage getDefaultInstance() {
        throw null;
    }

    public final int getStatus() {
        throw null;
    }

    public final boolean isSupported() {
        throw null;
    }
}
