/*
 * On any flag change, passes the holder's current value back into its apply method; the boolean
 * argument is not used.
 */
package app.ads;

public final class RefreshListener implements FlagListener {
    public final Holder fieldHolder;

    @Override
    public final void onFlagChanged(boolean bl) {
        this.fieldHolder.apply(this.fieldHolder.value);
    }

    public RefreshListener(Holder holder) {
        this.fieldHolder = holder;
    }
}
