package app.ads;

/**
 * Builder for TimingConfig. Each setter stores its value and sets one presence bit in flags, e.g.
 * setId sets 1, setDeadline 2, setRetryInterval 8, setWindow 32.
 */
public final class RequestBuilder9 extends AbstractBuilder<TimingConfig, RequestBuilder9> implements ConfigSource {

    public RequestBuilder9() {
        super(TimingConfig.DEFAULT_INSTANCE);
    }

    public final RequestBuilder9 setPriority(final int n) {
        // The message may be shared until the first write. Copy it once, then clear the flag so
        // later setters write into the copy in place.
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        // Stored as one less than the argument, e.g. setPriority(3) stores batchSize 2.
        timingConfig.batchSize = n - 1;
        timingConfig.flags |= 1024;
        return this;
    }

    public final RequestBuilder9 setMaxDepth(final int n) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        // Also stored minus one, e.g. setMaxDepth(1) stores maxEvents 0.
        timingConfig.maxEvents = n - 1;
        timingConfig.flags |= 64;
        return this;
    }

    public final RequestBuilder9 setUpdateTime(final long i) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 512;
        timingConfig.sessionTimeout = i;
        return this;
    }

    public final RequestBuilder9 setStartTime(final long i) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 4;
        timingConfig.writeTimeout = i;
        return this;
    }

    public final RequestBuilder9 setTimeout(final long i) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 16;
        timingConfig.pollInterval = i;
        return this;
    }

    public final RequestBuilder9 setExpiryTime(final long i) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 128;
        timingConfig.firstEventTime = i;
        return this;
    }

    public final RequestBuilder9 setId(final long j) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 1;
        timingConfig.connectTimeout = j;
        return this;
    }

    public final RequestBuilder9 clearDeadline() {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        // Clears bit 8, the bit setRetryInterval sets, and resets idleTimeout to -1.
        timingConfig.flags &= 0xFFFFFFF7;
        timingConfig.idleTimeout = -1L;
        return this;
    }

    public final RequestBuilder9 setDeadline(final long i) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 2;
        timingConfig.readTimeout = i;
        return this;
    }

    public final RequestBuilder9 setRetryInterval(final long i) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 8;
        timingConfig.idleTimeout = i;
        return this;
    }

    public final RequestBuilder9 setLimit(final long i) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 256;
        timingConfig.lastEventTime = i;
        return this;
    }

    public final RequestBuilder9 setWindow(final long i) {
        if (this.copyOnWrite) {
            this.copyMessage();
            this.copyOnWrite = false;
        }
        final TimingConfig timingConfig = (TimingConfig)this.message;
        timingConfig.flags |= 32;
        timingConfig.retryDelay = i;
        return this;
    }

    // The argument is unused; it only selects this constructor.
    public RequestBuilder9(final TimingConfigAccessor accessor) {
        super(TimingConfig.DEFAULT_INSTANCE);
    }
}
