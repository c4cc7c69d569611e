package app.ads;

import java.util.Arrays;

import app.util.ThreadUtils;

/**
 * Collects the bytes of the NAL units of one type from a stream cut into pieces: a unit of the
 * target type is started, filled, then ended; nalData then holds it, its start code included.
 */
public final class NalUnitReader {
    public final int targetType;
    public boolean isFilling;
    public boolean isComplete;
    public byte[] nalData;
    public int nalLength;

    public NalUnitReader(int targetType) {
        this.targetType = targetType;
        this.nalData = new byte[3 + 128];
        this.nalData[2] = 1;
    }

    /** Forgets any unit being collected or collected. */
    public void reset() {
        this.isFilling = false;
        this.isComplete = false;
    }

    /** Starts collecting when the unit is of the target type. */
    public void startNalUnit(int type) {
        ThreadUtils.checkState(!this.isFilling);
        this.isFilling = type == this.targetType;
        if (this.isFilling) {
            // The start code 00 00 01 stays in front.
            this.nalLength = 3;
            this.isComplete = false;
        }
    }

    /** Adds data[offset, limit) to the unit being collected, if any. */
    public void appendData(byte[] data, int offset, int limit) {
        if (!this.isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (this.nalData.length < this.nalLength + readLength) {
            this.nalData = Arrays.copyOf(this.nalData, (this.nalLength + readLength) * 2);
        }
        System.arraycopy(data, offset, this.nalData, this.nalLength, readLength);
        this.nalLength += readLength;
    }

    /**
     * Ends the unit being collected, dropping the last discardPadding bytes (the part of the next
     * start code already appended); true when a unit of the target type is now complete.
     */
    public boolean endNalUnit(int discardPadding) {
        if (!this.isFilling) {
            return false;
        }
        this.nalLength -= discardPadding;
        this.isFilling = false;
        this.isComplete = true;
        return true;
    }
}
