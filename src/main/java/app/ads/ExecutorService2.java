package app.ads;

/**
 * A named holder the dispatchers are given; the name is the one it was built with.
 */
public class ExecutorService2 {
    public final String name;

    public ExecutorService2(String name) {
        this.name = name;
    }
}
