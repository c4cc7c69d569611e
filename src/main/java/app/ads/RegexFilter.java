/*
 * Compiles the flag T3 pattern once; if the pattern is invalid, it stays null and findMatch always
 * returns null.
 */
package app.ads;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexFilter {

  public final Pattern pattern;

  public RegexFilter() {
    Pattern pattern = null;
    try {
      ServiceRegistry2 serviceRegistry = ServiceRegistry2.INSTANCE;
      String flag = serviceRegistry.tertiary.get(AdFlags.T3);
      pattern = Pattern.compile(flag);
    } catch (PatternSyntaxException ignored) {}
    this.pattern = pattern;
  }

  /**
   * Returns the first match, for example "12" for pattern \d+ and input "ab12c34"; returns null
   * for null input or when nothing matches.
   */
  public String findMatch(String input) {
    Pattern pattern = this.pattern;
    if (pattern != null && input != null) {
      Matcher matcher = pattern.matcher(input);
      if (matcher.find()) {
        return matcher.group();
      }
    }
    return null;
  }
}
