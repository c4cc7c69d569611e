/*
 * On every flag change, writes the holder's current value back through set, whatever the new flag
 * state.
 */
package app.ads;

public final class ToggleListener implements FlagListener {
    public final Holder owner;
    public ToggleListener(Holder holder) {
        this.owner = holder;
    }
    @Override
    public final void onFlagChanged(boolean enabled) {
        this.owner.set(this.owner.value);
    }
}
