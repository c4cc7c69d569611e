package app.ads;

/**
 * The sample data a SampleTable keeps with its offsets. No caller reads a member of it.
 */
public final class SampleData {
}
