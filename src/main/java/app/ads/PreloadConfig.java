package app.ads;

/**
 * The preload settings PreloadedLoader is made with; the loader keeps only its body and signals
 * strings, so nothing here is read.
 */
public final class PreloadConfig {
}
