package app.ads;

/**
 * The request component that a {@link ProviderHolder} is made with and hands back from
 * {@link ProviderHolder#provide()}; no member of it is read.
 */
public final class RequestComponent {
}
