package app.ads;

/**
 * Identifies a media period: the uid of its period and the sequence number of its window
 * (-1 when unset).
 */
public final class Key2 {
    public final Object periodUid;
    public final long sequenceNumber;

    public Key2(Object periodUid) {
        this(periodUid, -1L);
    }

    public Key2(Object periodUid, long sequenceNumber) {
        this.periodUid = periodUid;
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * The same id for another period uid; this one when the uid is unchanged.
     */
    public final Key2 withUid(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new Key2(newPeriodUid, sequenceNumber);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Key2)) {
            return false;
        }
        Key2 that = (Key2) other;
        return periodUid.equals(that.periodUid) && sequenceNumber == that.sequenceNumber;
    }

    @Override
    public final int hashCode() {
        return (527 + periodUid.hashCode()) * 31 + (int) sequenceNumber;
    }
}
