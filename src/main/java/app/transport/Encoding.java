/*
 * Immutable value type naming a payload encoding, compared and hashed only by its name.
 */
package app.transport;

import util.text.TextUtils2;

public final class Encoding {

	public Encoding(String name) {
		// Rejecting null here lets equals and hashCode dereference name without further checks.
		if (name == null) {
			throw new NullPointerException("name is null");
		}
		this.name = name;
	}

	/**
	 * The name of the encoding.
	 */
	public final String name;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Encoding)) {
			return false;
		}
		Encoding other = (Encoding) obj;
		return name.equals(other.name);
	}

	@Override
	public int hashCode() {
		// XOR with a fixed constant still gives equal names equal hashes.
		return name.hashCode() ^ 0xf4243;
	}

	@Override
	public String toString() {
		return TextUtils2.appendTwo(TextUtils2.newBuilder("Encoding{name=\""), name, "\"}");
	}

}
