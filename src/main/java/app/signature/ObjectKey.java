/*
 * Wraps a non-null object as a cache key. Equality and hash come from that object, and the digest
 * is fed the bytes of its toString in the key charset.
 */
package app.signature;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import util.text.TextUtils2;

/**
 * @see AppVersionSignature
 */
public final class ObjectKey implements Key
{
	public final Object object;

	public ObjectKey(Object object)
	{
		Preconditions.checkNotNull(object, "Argument must not be null");
		this.object = object;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o instanceof ObjectKey)
		{
			ObjectKey other = (ObjectKey)o;
			// Only another ObjectKey can match: a key wrapping "42" equals another wrapping "42",
			// never the string "42" itself.
			return object.equals(other.object);
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		return object.hashCode();
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest)
	{
		messageDigest.update(object.toString().getBytes(Key.CHARSET));
	}

	@Override
	public String toString()
	{
		return TextUtils2.newBuilder("ObjectKey{object=").append(object).append('}').toString();
	}
}
