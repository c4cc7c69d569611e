/*
 * Immutable name/value header pair with value equality, a hash that combines both strings, and a
 * readable toString.
 */
package app.ads;

import android.text.TextUtils;

import util.text.TextUtils2;

public final class HttpHeader {
	public final String name;
	public final String value;

	public HttpHeader(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
        // Two headers are equal when they are the same object, or when their classes match and
        // both fields match under TextUtils.equals, which treats two nulls as equal.
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                HttpHeader header = (HttpHeader)other;
                if (TextUtils.equals(this.name, header.name) && TextUtils.equals(this.value, header.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

	@Override
	public final int hashCode() {
        int nameHash = this.name.hashCode();
        return (nameHash * 31) + this.value.hashCode();
    }

	@Override
	public final String toString() {
        String name = this.name;
        String value = this.value;
        int nameLength = String.valueOf(name).length();
        int valueLength = String.valueOf(value).length();
        // Sizes the builder for both strings plus the 20 literal characters around them;
        // String.valueOf makes a null field count as four characters.
        StringBuilder builder = new StringBuilder(nameLength + 20 + valueLength);
        TextUtils2.appendFourTo(builder, "Header[name=", name, ",value=", value);
        return builder.append("]").toString();
    }
}
