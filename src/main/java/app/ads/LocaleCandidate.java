/*
 * Ranks a TrackFormat against the settings and the device's system locales. The constructor
 * precomputes every ranking key: positions and scores of the first matching config locale and
 * system locale, selection flags, several format values and where the format's sample MIME type
 * sits in config.tags. compareTo then feeds these keys to a comparison chain in a fixed order, so
 * an earlier key outranks all later ones.
 */
package app.ads;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Comparator;
import java.util.Locale;

/**
 * Holds and compares {@link TrackFormat}s in a way that can be used to determine the most optimal
 * language variant available for the current user.
 */
public final class LocaleCandidate implements Comparable<LocaleCandidate> {
  public final AdSettings config;

  /**
   * Language of the format, normalized so tags can be compared with areEqual.
   */
  public final String tag;
  /**
   * Taken from LanguageMatcher.isSupported on the track type score; it also picks the comparator
   * used in compareTo.
   */
  public final boolean exactMatch;

  /**
   * Position of the first config locale with a positive match score; Integer.MAX_VALUE when none
   * matches, which sorts last under natural ordering.
   */
  public final int index;

  /**
   * Score of that first match, or 0 when none matches.
   */
  public final int score;
  public final int flags;

  /** Whether bit 0 of the format's selection flags is set. */
  public final boolean hasPublicFlag;

  /**
   * defaultFlag, staticFlag and priority copy the format's cryptoType, encoderDelay and encoding.
   */
  public final int defaultFlag;
  public final int staticFlag;
  public final int priority;
  public final boolean matched;
  /** Index of the first system locale that matches the format. */
  public final int languageIndex;

  /**
   * Score of the first matching system locale, or 0 when none matches.
   */
  public final int languageScore;
  public final int nameIndex;

  public LocaleCandidate(
      TrackFormat format, AdSettings config, int trackTypeScore) {
    this.config = config;
    this.tag = LanguageMatcher.normalizeLanguage(format.language);
    this.exactMatch = LanguageMatcher.isSupported(trackTypeScore, false);

    int localeIndex = Integer.MAX_VALUE;
    int localeScore = 0;
    for (int i = 0; i < config.locales.size(); i++) {
      int score = LanguageMatcher.matchScore(format, config.locales.get(i), false);
      if (score > 0) {
        localeIndex = i;
        localeScore = score;
        break;
      }
    }
    this.index = localeIndex;
    this.score = localeScore;
    this.flags = Integer.bitCount(format.selectionFlags & 0);
    this.hasPublicFlag = (format.selectionFlags & 1) == 1;
    this.defaultFlag = format.cryptoType;
    this.staticFlag = format.encoderDelay;
    this.priority = format.encoding;
    this.matched = true;

    Configuration systemConfig = Resources.getSystem().getConfiguration();
    final int SDK_INT = BuildInfo.SDK_INT;
    String[] systemLocales;
    // SDK 24 and above give all system locales as one comma-joined tag string; older versions give
    // a single locale, as a language tag from SDK 21 or as Locale.toString below that.
    if (SDK_INT >= 24) {
      String joinedAndNormalizedLocales =
          systemConfig.getLocales().toLanguageTags();
      systemLocales = joinedAndNormalizedLocales.split(",", -1);
    } else {
      systemLocales = new String[] {SDK_INT >= 21 ? systemConfig.locale.toLanguageTag()
                : systemConfig.locale.toString()};
    }
    for (int i = 0; i < systemLocales.length; i++) {
      systemLocales[i] = BuildInfo.normalizeLocaleTag(systemLocales[i]);
    }
    int bestLanguageIndex = Integer.MAX_VALUE;
    int bestLanguageScore = 0;
    for (int i = 0; i < systemLocales.length; i++) {
      int score =
          LanguageMatcher.matchScore(
              format,
              systemLocales
                  [i],
              false);
      if (score > 0) {
        bestLanguageIndex = i;
        bestLanguageScore = score;
        break;
      }
    }
    this.languageIndex = bestLanguageIndex;
    this.languageScore = bestLanguageScore;

    // Position of the format's sample MIME type in config.tags; MAX_VALUE when it is null or absent.
    int configNameIndex = Integer.MAX_VALUE;
    for (int i = 0; i < config.tags.size(); i++) {
      String langTag = format.sampleMime;
      if (langTag != null && langTag.equals(config.tags.get(i))) {
        configNameIndex = i;
        break;
      }
    }
    this.nameIndex = configNameIndex;
  }

  @Override
  public int compareTo(LocaleCandidate other) {
    // PRIORITY_LOW when exactMatch is set, otherwise its castComparator form; it orders
    // defaultFlag and staticFlag and, for equal tags, the final priority step.
    Comparator<Integer> comparator =
        !this.exactMatch ? LanguageMatcher.PRIORITY_LOW.castComparator() : LanguageMatcher.PRIORITY_LOW;

    // Order runs exactMatch, config locale index and score, flags, MIME tag index, priority,
    // public flag, system locale index and score, then the format values; the last step uses
    // PRIORITY_HIGH when the two tags differ.
    int highestPriority =
        ComparisonResult.START
            .compareBooleanDesc(this.exactMatch, other.exactMatch)
            .compare(this.index, other.index, NaturalOrdering.INSTANCE)
            .compareInts(this.score, other.score)
            .compareInts(this.flags, other.flags)
            .compareBooleanDesc(true, true)
            .compare(this.nameIndex, other.nameIndex, NaturalOrdering.INSTANCE)
            .compare(this.priority, other.priority, LanguageMatcher.PRIORITY_HIGH)
            .compareBooleanDesc(this.hasPublicFlag, other.hasPublicFlag)
            .compare(this.languageIndex, other.languageIndex, NaturalOrdering.INSTANCE)
            .compareInts(this.languageScore, other.languageScore)
            .compare(
                this.defaultFlag, other.defaultFlag, comparator)
            .compare(
                this.staticFlag, other.staticFlag, comparator)
            .compare(
                this.priority,
                other.priority,
                !BuildInfo.areEqual(this.tag, other.tag)
                    ? LanguageMatcher.PRIORITY_HIGH
                    : comparator)
            .getValue();
    return highestPriority;
  }
}
