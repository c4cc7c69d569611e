package app.signature;

import java.security.MessageDigest;

import cache.Key;

public final class EmptySignature implements Key
{
	public static final EmptySignature INSTANCE = new EmptySignature();

	/**
	 * Adds no bytes, so the digest is left unchanged.
	 */
	@Override
	public void updateDigest(MessageDigest messageDigest)
	{
	}

	@Override
	public String toString()
	{
		return "EmptySignature";
	}
}
