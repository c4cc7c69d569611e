/*
 * Scores one track format against track parameters and a target language, then ranks two such
 * scores in compareTo. The constructor sets every field once, so a given pair always compares the
 * same way.
 */
package app.ads;

public final class ComparableRule implements Comparable<ComparableRule> {

  public final int languageScore;
  public final int preferredScore;
  public final boolean isSupported;
  public final int preferredIndex;
  public final boolean isForced;
  public final boolean isDefault;
  public final int roleScore;
  public final boolean hasExtraMatch;
  public final boolean isPreferred;

  public ComparableRule(TrackFormat format, TrackParameters params,
      int localeScore, String language) {
    this.isSupported =
        LanguageMatcher.isSupported(localeScore, false);
    // Bit 1 of selectionFlags marks the default track and bit 2 the forced track, so a format with
    // selectionFlags 3 is both.
    this.isDefault = (format.selectionFlags & 1) != 0;
    this.isForced = (format.selectionFlags & 2) != 0;
    int bestMatchScore = 0;
    int bestMatchIndex = Integer.MAX_VALUE;

    PreferenceList languages = params.preferredLanguages;
    // With no preferred languages the loop still runs once, against a single empty entry.
    if (params.preferredLanguages.isEmpty()) {
      languages = PreferenceList.of("");
    }

    for (int index = 0; index < languages.size(); index++) {
      int score = LanguageMatcher.matchScore(format, (String) languages.get(index), false);
      if (score > bestMatchScore) {
        bestMatchIndex = index;
        bestMatchScore = score;
        break;
      }
    }

    this.preferredIndex = bestMatchIndex;
    this.preferredScore = bestMatchScore;

    this.roleScore = Integer.bitCount(0);
    this.hasExtraMatch = false;
    // The last argument tells matchScore whether the target language fails to normalize.
    this.languageScore = LanguageMatcher.matchScore(format, language,
        LanguageMatcher.normalizeLanguage(language) == null);
    isPreferred =
        preferredScore > 0
            || (params.preferredLanguages.isEmpty() && (roleScore > 0))
            || isDefault
            || (isForced && (languageScore > 0));
  }

  @Override
  public int compareTo(ComparableRule another) {

    // Keys are chained from most to least significant: support, preferred-language position,
    // preferred score, role score, default, forced, then language score. The forced key uses
    // natural ordering only when no preferred language matched.
    ComparisonResult ret = ComparisonResult.START.compareBoolean(this.isSupported, another.isSupported)
            .compare(this.preferredIndex, another.preferredIndex, ReverseOrdering.INSTANCE)
            .compareInts(this.preferredScore, another.preferredScore)
            .compareInts(this.roleScore, another.roleScore)
            .compareBoolean(this.isDefault, another.isDefault)
            .compare(this.isForced, another.isForced, this.preferredScore == 0 ? NaturalOrdering.INSTANCE : ReverseOrdering.INSTANCE)
            .compareInts(this.languageScore, another.languageScore);

    if (this.roleScore == 0) {
      ret = ret.compareBooleanDesc(false, false);
    }

    return ret.getValue();
  }
}
