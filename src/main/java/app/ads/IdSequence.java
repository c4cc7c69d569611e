/*
 * Generates numbered ids and their string form, optionally prefixed with a form id and a slash.
 * getId and getIdString throw IllegalStateException until generateNewId2 has run once.
 */
package app.ads;

public final class IdSequence {

    public String idString;
    public final String prefix;
    public final int initialId;
    public final int step;
    /**
     * Integer.MIN_VALUE means no id has been generated yet.
     */
    public int id;

    public int getId() {
        int value = this.id;
        if (value == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return value;
    }

    public String getIdString() {
        if (this.id == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return this.idString;
    }

    public IdSequence(int preStaffingFormId, int initialId, int step) {
        // A form id of Integer.MIN_VALUE means no prefix; otherwise 5 gives "5/".
        String prefixString = preStaffingFormId != Integer.MIN_VALUE ? new StringBuilder(12).append(preStaffingFormId).append("/").toString() : "";
        this.prefix = prefixString;
        this.initialId = initialId;
        this.step = step;
        this.id = Integer.MIN_VALUE;
        this.idString = "";
    }

    /**
     * The first call yields initialId and later calls add step: initial 1, step 100 and form id 5
     * give "5/1", then "5/101". The sum wraps on overflow, and a result of Integer.MIN_VALUE makes
     * the getters throw again.
     */
    public void generateNewId2() {
        int value = this.id;
        int newId;
        if (value == Integer.MIN_VALUE) {
            newId = this.initialId;
        } else {
            newId = value + this.step;
        }
        this.id = newId;
        String prefix = this.prefix;
        this.idString = new StringBuilder(prefix.length() + 11).append(prefix).append(newId).toString();
    }
}
