package app.ads;

/**
 * The callback an AdsRequestHolder is made with (and does not keep). No caller calls a member of
 * it.
 */
public interface AdConfigHolder {
}
