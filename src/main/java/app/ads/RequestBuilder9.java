/*
 * Fills in a TimingConfig through chained setters, each returning this builder. Every method first
 * checks isBuilt, calling copyOnWrite and clearing the flag when it is set, and only then casts
 * this.message to TimingConfig. Each setter writes one field and ORs one presence bit into
 * bitField0, and clearRetryInterval is the one method that removes a bit. In field order the bits
 * run 1, 2, 4, 8, 16 and 32 for the first to sixth event times, 64 for firstStatusCode, 128, 256
 * and 512 for the seventh to ninth event times, and 1024 for secondStatusCode.
 */
package app.ads;

/**
 * Builder for TimingConfig. Each setter stores its value and sets one presence bit in bitField0, e.g.
 * setId sets 1, setDeadline 2, setRetryInterval 8, setWindow 32.
 */
public final class RequestBuilder9 extends AbstractBuilder<TimingConfig, RequestBuilder9> implements ConfigSource {

    /**
     * Both constructors give the base builder TimingConfig.DEFAULT_INSTANCE, so every new builder
     * starts from the same default message.
     */
    public RequestBuilder9() {
        super(TimingConfig.DEFAULT_INSTANCE);
    }

    /**
     * Writes secondStatusCode and marks it with bit 1024.
     */
    public final RequestBuilder9 setPriority(final int n) {
        // The check has to run before the cast below, so the message being edited is the one in
        // place after copyOnWrite has run.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        // Stored as one less than the argument, e.g. setPriority(3) stores 2.
        timingConfig.secondStatusCode = n - 1;
        timingConfig.bitField0 |= 1024;
        return this;
    }

    /**
     * Follows the same pattern as setPriority. It stores n - 1 in firstStatusCode and sets bit 64,
     * so setMaxDepth(1) stores 0.
     */
    public final RequestBuilder9 setMaxDepth(final int n) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.firstStatusCode = n - 1;
        timingConfig.bitField0 |= 64;
        return this;
    }

    /**
     * Writes ninthEventTime and sets bit 512. Several calls such as setId(5) then setWindow(9)
     * leave bitField0 at 1 | 32 = 33.
     */
    public final RequestBuilder9 setUpdateTime(final long i) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 512;
        timingConfig.ninthEventTime = i;
        return this;
    }

    public final RequestBuilder9 setStartTime(final long i) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 4;
        timingConfig.thirdEventTime = i;
        return this;
    }

    public final RequestBuilder9 setTimeout(final long i) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 16;
        timingConfig.fifthEventTime = i;
        return this;
    }

    public final RequestBuilder9 setExpiryTime(final long i) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 128;
        timingConfig.seventhEventTime = i;
        return this;
    }

    public final RequestBuilder9 setId(final long j) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 1;
        timingConfig.firstEventTime = j;
        return this;
    }

    public final RequestBuilder9 clearRetryInterval() {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        // Clears bit 8, the bit setRetryInterval sets, and resets the field to -1.
        timingConfig.bitField0 &= 0xFFFFFFF7;
        // For example, with setId, setRetryInterval and setWindow applied, bitField0 goes from 41
        // (1 | 8 | 32) to 33. The mask 0xFFFFFFF7 keeps every other bit as it was.
        timingConfig.fourthEventTime = -1L;
        return this;
    }

    public final RequestBuilder9 setDeadline(final long i) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 2;
        timingConfig.secondEventTime = i;
        return this;
    }

    /**
     * Calling this after clearRetryInterval sets bit 8 again and overwrites the -1 left in
     * fourthEventTime.
     */
    public final RequestBuilder9 setRetryInterval(final long i) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 8;
        timingConfig.fourthEventTime = i;
        return this;
    }

    public final RequestBuilder9 setLimit(final long i) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 256;
        timingConfig.eighthEventTime = i;
        return this;
    }

    public final RequestBuilder9 setWindow(final long i) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.bitField0 |= 32;
        timingConfig.sixthEventTime = i;
        return this;
    }

    // The argument is unused; it only selects this constructor.
    public RequestBuilder9(final Void accessor) {
        super(TimingConfig.DEFAULT_INSTANCE);
    }
}
