package app.ads;

import java.util.Arrays;

/**
 * A trivial expandable array of longs.
 */
public final class LongList2 {

	public long[] data;
	public int size;

	public LongList2() {
		data = new long[32];
	}

	/** Returns the long at the specified index. */
	public long get(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
		}
		return data[index];
	}

	public void add(long value) {
		if (size == data.length) {
			data = Arrays.copyOf(data, size + size);
		}
		data[size++] = value;
	}
}
