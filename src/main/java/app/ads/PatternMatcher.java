/*
 * Scans metadata entries for a comment or text frame whose text holds two hexadecimal numbers,
 * then stores them as major and minor and reports whether such a frame was found. major and minor
 * start at -1 and change only when a parse succeeds.
 */
package app.ads;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternMatcher {
    public static final Pattern VERSION_PATTERN = Pattern.compile("");
    public int major;
    public int minor;

    public PatternMatcher() {
        this.major = -1;
        this.minor = -1;
    }

    /**
     * Returns at the first qualifying frame whose text parses; entries of any other type are
     * skipped.
     */
    public final boolean hasMatchingTrack(ElementArray trackInfo) {
        for (int i = 0; i < trackInfo.elements.length; i++) {
            MetadataEntry entry = trackInfo.elements[i];
            if (entry instanceof CommentFrame2) {
                CommentFrame2 commentFrame = (CommentFrame2) entry;
                // A comment frame qualifies only when its description equals the expected
                // constant.
                if ("".equals(commentFrame.description) && parseVersion(commentFrame.text)) {
                    return true;
                }
            } else if (entry instanceof TextFrame) {
                TextFrame textFrame = (TextFrame) entry;
                // A text frame must also match on language as well as description.
                if ("".equals(textFrame.language) && "".equals(textFrame.description) && parseVersion(textFrame.text)) {
                    return true;
                }
            } else {
                continue;
            }
        }
        return false;
    }

    public final boolean parseVersion(String s) {
        // Only the first match is used; groups 1 and 2 are read in base 16, so "1f" gives 31.
        Matcher matcher = VERSION_PATTERN.matcher(s);
        if (matcher.find()) {
            try {
                String majorHex = matcher.group(1);
                int defaultValue = BuildInfo.SDK_INT;
                int major = Integer.parseInt(majorHex, 16);
                int minor = Integer.parseInt(matcher.group(2), 16);
                // A pair of zeros counts as no result and leaves the earlier values in place.
                if (major > 0 || minor > 0) {
                    this.major = major;
                    this.minor = minor;
                    return true;
                }
            } catch (NumberFormatException unused) {
                return false;
            }
        }
        return false;
    }
}
