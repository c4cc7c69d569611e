package app.ads;

import java.util.Locale;

/**
 * Puts scripts into an ad's HTML before it is loaded (AdWebViewImpl.loadAdHtml).
 */
public final class HtmlTemplates {
    private HtmlTemplates() {
    }

    /**
     * The html with the scripts (null entries skipped) right after its opening head tag, else
     * right after its opening html tag, else in front of it all.
     */
    public static String fill(String html, String[] scripts) {
        StringBuilder joined = new StringBuilder();
        for (String script : scripts) {
            if (script != null) {
                joined.append(script);
            }
        }
        if (joined.length() == 0) {
            return html;
        }
        int at = endOfOpeningTag(html, "<head");
        if (at < 0) {
            at = endOfOpeningTag(html, "<html");
        }
        if (at < 0) {
            return joined + html;
        }
        return html.substring(0, at) + joined + html.substring(at);
    }

    /** The index just past the '>' of the first such tag, or -1. */
    private static int endOfOpeningTag(String html, String tagStart) {
        String lower = html.toLowerCase(Locale.ROOT);
        int from = 0;
        while (true) {
            int start = lower.indexOf(tagStart, from);
            if (start < 0) {
                return -1;
            }
            int next = start + tagStart.length();
            // "<header" is not "<head", nor "<htmlfoo" "<html".
            if (next < lower.length() && (lower.charAt(next) == '>' || Character.isWhitespace(lower.charAt(next)))) {
                int close = lower.indexOf('>', next);
                return close < 0 ? -1 : close + 1;
            }
            from = next;
        }
    }
}
