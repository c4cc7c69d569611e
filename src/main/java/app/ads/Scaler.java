package app.ads;

/** The scaler SharedState is made with; SharedState keeps its own scale. */
public final class Scaler {
}
