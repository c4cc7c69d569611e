package app.ads;

/**
 * One entry of the content {@link RequestQueue}: the page content it stands for (its url and its
 * key) and what ranks it in the queue. RequestQueue numbers each entry when it is queued and
 * raises its score from the base priority, the weight, the sequence number and the score value.
 */
public final class Request {
    /** Guards {@link #score}. */
    public final Object scoreLock = new Object();
    public int basePriority;
    public int priorityWeight;
    public int scoreValue;
    /** When set, the score is {@link #scoreValue} itself rather than computed. */
    public boolean useScoreValue;
    public int sequenceNumber;
    public int score;
    public String url = "";
    public String key = "";
}
