/*
 * Checks TextSplitter built from a SplittingFactory on exact, empty and ragged lengths. It then
 * logs a 9000-character line through AdLog.error and reads the pieces back from Robolectric's log.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import ads.debug.AdLog;

/** The ads log's cutting of long lines (AdLog.splitter) into pieces of 4000 characters. */
@RunWith(RobolectricTestRunner.class)
public class SplittingFactoryTest {

  /**
   * Digits 0 to 9 repeated. Since 4000 is a multiple of 10, every piece cut at a 4000 boundary
   * begins with 0123, which the log filter below relies on.
   */
  private static String digits(int length) {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < length; i++) {
      text.append((char) ('0' + i % 10));
    }
    return text.toString();
  }

  private static List<Integer> lengths(Iterable<String> pieces) {
    List<Integer> lengths = new ArrayList<>();
    pieces.forEach(piece -> lengths.add(piece.length()));
    return lengths;
  }

  @Test
  public void longLinesAreCutAtEach4000CharactersAndLoggedAsContinued() {
    TextSplitter splitter = new TextSplitter(new SplittingFactory());
    // An empty line still yields one piece, of length 0.
    assertEquals(Arrays.asList(0), lengths(splitter.split("")));
    assertEquals(Arrays.asList(4000), lengths(splitter.split(digits(4000))));
    assertEquals(Arrays.asList(4000, 4000), lengths(splitter.split(digits(8000))));
    assertEquals(Arrays.asList(4000, 4000, 1), lengths(splitter.split(digits(8001))));
    // Each pass splits again.
    Iterable<String> pieces = splitter.split(digits(4001));
    assertEquals(lengths(pieces), lengths(pieces));

    String line = digits(9000);
    AdLog.error(line);
    List<ShadowLog.LogItem> logged = ShadowLog.getLogs().stream()
        .filter(log -> log.tag.startsWith("Ads") && log.msg != null && log.msg.startsWith("0123"))
        .collect(Collectors.toList());
    // 9000 characters make pieces of 4000, 4000 and 1000. The first keeps the tag, the rest are
    // tagged as continued, and joined they give back the line.
    assertEquals(Arrays.asList("Ads", "Ads-cont", "Ads-cont"),
        logged.stream().map(log -> log.tag).collect(Collectors.toList()));
    assertEquals(line, logged.stream().map(log -> log.msg).collect(Collectors.joining()));
  }
}
