package app.drawing;

/**
 * One card of the matching games that use drawable resources (ActivityMatch and
 * MatchingActivityDuplicate): its pictures, the word on it and the text spoken for it.
 */
public class CardItem {
    public int leftImage;
    public int rightImage;
    /** The one picture whose halves MatchingActivityDuplicate shows on the left and the right. */
    public int imageId;
    public String title;
    public String speech;
}
