/*
 * Holds an int and renders it as four characters, one per byte, from most to least significant.
 */
package app.ads;

public class FourCc {
	public final int value;

	public FourCc(int value) {
		this.value = value;
	}

	public static int firstByte(int data) {
		return (data >> 24) & 255;
	}

	/**
	 * For example, 0x41424344 gives "ABCD"; each byte is masked after shifting, so negative ints
	 * still give chars 0 to 255.
	 */
	public static String toFourCc(int data) {
		return new StringBuilder(4)
				.append((char) ((data >> 24) & 255))
				.append((char) ((data >> 16) & 255))
				.append((char) ((data >> 8) & 255))
				.append((char) (data & 255))
				.toString();
	}
	
	@Override
	public String toString() {
		return toFourCc(value);
	}
}
