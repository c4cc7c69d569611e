package app.ads;

/**
 * The base request of SizedRequest, which passes it a number. No caller in the tree reads a member
 * of it, so it only keeps what it is built with.
 */
public abstract class SizedRequestBase {
    public final int number;

    public SizedRequestBase(int number) {
        this.number = number;
    }
}
