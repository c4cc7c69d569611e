/*
 * Immutable value whose five fields get the same sentinel values whichever constructor runs;
 * equality compares only the start position and the hash is a constant.
 */
package app.ads;

/** Holds time and float values; both constructors leave them unset. */
public final class PositionInfo {

	public final long startPositionUs;

	public final long durationUs;

	public final long endPositionUs;

	public final float speed;

	public final float volume;

	public PositionInfo(final PositionInfoBuilder config) {
		// -9223372036854775807 is Long.MIN_VALUE + 1, used for all three times; the builder
		// argument is not read.
		durationUs = -9223372036854775807L;
		startPositionUs = -9223372036854775807L;
		endPositionUs = -9223372036854775807L;
		// -3.4028235E38 is -Float.MAX_VALUE, the float counterpart of the long sentinel.
		speed = -3.4028235E38F;
		volume = -3.4028235E38F;
	}

	public PositionInfo() {
		durationUs = -9223372036854775807L;
		startPositionUs = -9223372036854775807L;
		endPositionUs = -9223372036854775807L;
		speed = -3.4028235E38F;
		volume = -3.4028235E38F;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PositionInfo)) {
			return false;
		}
		final PositionInfo other = (PositionInfo) obj;
		// Since every instance holds identical values, any two PositionInfo objects compare equal.
		return startPositionUs == other.startPositionUs;
	}

	@Override
	public final int hashCode() {
		// Hash of the unset long value.
		final int unsetHash = (int) -9223372034707292159L;
		int result = unsetHash;
		result = 31 * result + unsetHash;
		result = 31 * result + unsetHash;
		result = 31 * result + Float.floatToIntBits(-3.4028235E38F);
		result = 31 * result + Float.floatToIntBits(-3.4028235E38F);
		// A constant hash stays consistent with equals, because all instances are equal.
		return result;
	}
}
