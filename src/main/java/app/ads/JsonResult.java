package app.ads;

/**
 * The collected JSON results, as the text of one JSON array.
 */
public final class JsonResult {
    public final String json;

    public JsonResult(String json) {
        this.json = json;
    }
}
