/*
 * Map entry owned by a SmartMap, with a fixed key and a value that can be replaced only while the
 * owner allows changes. equals and hashCode follow the Map.Entry contract, so it compares equal to
 * other maps' entries with the same key and value. compareTo orders entries by key alone.
 */
package app.measurement;

import java.util.Map;
import util.text.TextUtils2;

public final class MapEntry implements Map.Entry, Comparable {
	public Object value;
	public final Comparable key;
	public final SmartMap owner;

	public MapEntry(SmartMap smartMap, Comparable k, Object v) {
		owner = smartMap;
		key = k;
		value = v;
	}

	@Override
	public final boolean equals(Object other) {
		// Any Map.Entry with equal key and equal value matches, with two nulls counted as equal.
		if (other == this) return true;
		if (!(other instanceof Map.Entry)) return false;
		Map.Entry entry = (Map.Entry) other;
		Comparable comparable = key;
		Object obj = entry.getKey();
		if (comparable == null ? obj != null : !comparable.equals(obj)) return false;
		Object object = value;
		Object value2 = entry.getValue();
		if (object != null) return object.equals(value2);
		return value2 == null;
	}

	@Override
	public final Object getKey() {
		return key;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public final int hashCode() {
		Comparable comparable = key;
		int hashCode = comparable == null ? 0 : comparable.hashCode();
		Object object = value;
		// Key hash XOR value hash, nulls counting as 0; for example, key hash 6 and value hash 3
		// give 5.
		return hashCode ^ (object == null ? 0 : object.hashCode());
	}

	@Override
	public final Object setValue(Object newValue) {
		// The owner is checked first, so when the check rejects the change the old value stays in
		// place.
		SmartMap.checkMutable(owner);
		Object obj = value;
		value = newValue;
		return obj;
	}

	@Override
	public final String toString() {
		return TextUtils2.concatThree(String.valueOf(key), "=", String.valueOf(value));
	}

	@Override
	public final int compareTo(Object other) {
		// Only keys are compared; a null key here, or an argument that is not a MapEntry, throws.
		return key.compareTo(((MapEntry) other).key);
	}
}
