/*
 * Writes its fixed string to whichever Output it is applied to, once per apply call.
 */
package app.ads;

public final class WriteStringAction implements Action {
    public final String value;

    @Override
    public final void apply(Output output) {
        output.write(value);
    }

    public WriteStringAction(String value) {
        this.value = value;
    }
}
