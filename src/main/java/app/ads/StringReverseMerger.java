package app.ads;

/** The second value wins when it is non-null; otherwise the first is returned, which may be null. */
public final class StringReverseMerger extends StringMerger {
  @Override
  public final String merge(String str, String str2) {
    return str2 != null ? str2 : str;
  }
}
