/*
 * Holds the shared state of a time reader whose subclasses implement readTime and sampleAt over a
 * ByteBuffer2. reset moves the object between two state values, and toMicros scales a raw count by
 * multiplier.
 */
package app.ads;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public abstract class AbstractClock {
	private static final int STATE_ACTIVE = 1;
	private static final int STATE_ATTACHED = 0;
	public SeekableChannel channel;
	public int state;
	public AdEventListener2 source;
	public int multiplier;
	public final SegmentReader clockState;
	public long timeOffset;
	public boolean isSeeking;
	public ClockSample sample;
	public boolean isSeekable;
	public long lastSampleTime;
	public long referenceTime;
	public ExtractorOutput output;
	public long elapsed;

	public AbstractClock() {
		this.clockState = new SegmentReader();
		this.sample = new ClockSample();
		this.isSeeking = false;
		this.state = STATE_ATTACHED;
	}

	public abstract long readTime(ByteBuffer2 input);

	@EnsuresNonNullIf(
			expression = {"#3.format"},
			result = false
	)
	public abstract boolean sampleAt(ByteBuffer2 input, long position, ClockSample sample);

	/**
	 * resetAll true discards the sample and last sample time and returns to state 0; false keeps
	 * them and sets state 1. Both paths clear referenceTime to -1 and elapsed to 0.
	 */
	public void reset(boolean resetAll) {
		if (resetAll) {
			this.sample = new ClockSample();
			this.lastSampleTime = 0L;
			this.state = STATE_ATTACHED;
		} else {
			this.state = STATE_ACTIVE;
		}

		this.referenceTime = -1L;
		this.elapsed = 0L;
	}

	public void setElapsed(long elapsed) {
		this.elapsed = elapsed;
	}

	/**
	 * Multiplies before dividing, so integer division does not drop the fraction early; for
	 * example 500000 with multiplier 90000 gives 45000.
	 */
	public final long toMicros(long timeUnit) {
		return timeUnit * this.multiplier / 1000000L;
	}
}
