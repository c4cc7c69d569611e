package app.ads;

/**
 * The request half of a LoadPair: the configuration of the load the response answers, fixed at
 * construction and never replaced.
 */
public final class ServiceHolder {

    public final AdConfig2 holder;

    public ServiceHolder(AdConfig2 components) {
        this.holder = components;
    }
}
