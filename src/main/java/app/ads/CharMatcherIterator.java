/*
 * Splits input wherever the holder's matcher accepts a character. findStart scans forward for the
 * next matching character, and findEnd makes each separator exactly one character wide.
 */
package app.ads;

import app.util.ThreadUtils;

public final class CharMatcherIterator extends StringSplitIterator {
	public final MatcherHolder delegate;

	public CharMatcherIterator(MatcherHolder holder, TextSplitter splitter, CharSequence input) {
		super(splitter, input);
		this.delegate = holder;
	}

	@Override
	public final int findEnd(int offset) {
		return offset + 1;
	}

	@Override
	public final int findStart(int offset) {
		CharMatcher matcher = delegate.matcher;
		CharSequence input = this.input;
		int length = input.length();
		ThreadUtils.checkPositionIndex(offset, length, "index");
		while (offset < length) {
			if (matcher.matches(input.charAt(offset))) {
				return offset;
			}
			offset++;
		}
		// -1 means no matching character from offset to the end, which includes an offset equal to
		// length.
		return -1;
	}
}
