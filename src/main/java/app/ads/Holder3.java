package app.ads;

/**
 * Pairs a ResultData with a value of any type.
 */
public interface Holder3 {

	ResultData getResultData();

	Object getValue();
}
