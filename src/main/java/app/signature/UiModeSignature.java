package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

/**
 * @see AppVersionSignature
 */
public final class UiModeSignature implements Key
{
	public final Key signature;
	public final int uiMode;

	public UiModeSignature(int uiMode, Key signature)
	{
		this.uiMode = uiMode;
		this.signature = signature;
	}

	/**
	 * @param context used for the app version and the night-mode bits of the UI mode
	 * @return a key combining the {@link AppVersionSignature} with the night mode
	 */
	public static Key create(Context context)
	{
		Key versionSignature = AppVersionSignature.getVersionSignature(context);
		int mode = context.getResources().getConfiguration().uiMode;
		// Only the night-mode bits are kept, so UI mode changes outside night mode yield equal
		// keys.
		return new UiModeSignature(mode & Configuration.UI_MODE_NIGHT_MASK, versionSignature);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o instanceof UiModeSignature)
		{
			UiModeSignature other = (UiModeSignature)o;
			return uiMode == other.uiMode && signature.equals(other.signature);
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		return Util.hashCode(signature, uiMode);
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest)
	{
		signature.updateDiskCacheKey(messageDigest);
		// Appends uiMode as four big-endian bytes after the wrapped key's bytes, matching the two
		// fields used by equals and hashCode.
		messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
	}
}
