/*
 * Opens a URI through the context's ContentResolver, positions a FileInputStream at the requested
 * offset and streams bytes while tracking how many remain. getDuration must run first: it sets
 * uri, assetFd, fileInput and bytesRemaining, notifies listeners and attaches. read then draws
 * from fileInput and decrements bytesRemaining, where -1 means the length is unknown. maybeThrow
 * releases the stream and descriptor and detaches only if getDuration reached the transfer-started
 * point.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * A data source that reads URIs through a {@link ContentResolver}.
 */
public final class AssetDataSource2 extends AbstractListenerHolder {
  public final ContentResolver resolver;

  public Uri uri;
  public AssetFileDescriptor assetFd;
  public FileInputStream fileInput;
  /**
   * Bytes still to deliver; -1 means unknown, 0 makes read report end of input.
   */
  public long bytesRemaining;

  public boolean transferStarted;

  public AssetDataSource2(Context context) {
    super(false);
    this.resolver = context.getContentResolver();
  }

  @Override
  public long getDuration(DataSpec dataSpec) throws AssetReadException {
    try {
      long assetStartOffset;
      long resourceLength;
      uri = dataSpec.uri;
      notifyReady(dataSpec);

      if ("content".equals(dataSpec.uri.getScheme())) {
        Bundle options = new Bundle();
        // On SDK 31 and above, extra options are added before the typed open of content URIs.
        if (BuildInfo.SDK_INT >= 31) {
          AssetBundles.addSdk31Extras(options);
        }
        assetFd = resolver.openTypedAssetFileDescriptor(uri, "*/*", options);
      } else {
        assetFd = resolver.openAssetFileDescriptor(uri, "r");
      }
      final AssetFileDescriptor assetFd = this.assetFd;
      if (assetFd == null) {
        String uriString = String.valueOf(uri);
        throw new AssetReadException(
            new IOException(new StringBuilder(uriString.length() + 36).append("Could not open file descriptor for: ").append(uriString).toString()),
            2000);
      }
      resourceLength = assetFd.getLength();
      FileInputStream assetInputStream = new FileInputStream(assetFd.getFileDescriptor());
      fileInput = assetInputStream;
      // A start position past a known length fails with code 2008 before any skipping.
      if (resourceLength != -1 && dataSpec.position > resourceLength) {
        throw new AssetReadException(null, 2008);
      }
      assetStartOffset = assetFd.getStartOffset();
      // skip covers the descriptor's start offset plus the position, so the offset is subtracted
      // back; with offset 100 and position 10, a full skip returns 110 and skipped is 10.
      long skipped = assetInputStream.skip(assetStartOffset + dataSpec.position) - assetStartOffset;
      if (skipped != dataSpec.position) {
        throw new AssetReadException(null, 2008);
      }
      if (resourceLength == -1) {
        // The descriptor has no length, so derive it from the channel size when that is known.
        FileChannel assetFileChannel = assetInputStream.getChannel();
        long channelSize = assetFileChannel.size();
        // A channel size of 0 is treated as an unknown length.
        if (channelSize == 0) {
          bytesRemaining = -1;
        } else {
          bytesRemaining = channelSize - assetFileChannel.position();
          if (bytesRemaining < 0) {
            throw new AssetReadException(null, 2008);
          }
        }
      } else {
        bytesRemaining = resourceLength - skipped;
        if (bytesRemaining < 0) {
          throw new AssetReadException(null, 2008);
        }
      }
    } catch (AssetReadException e) {
      // Passed through as thrown, so its code is kept rather than rewrapped as 2000.
      throw e;
    } catch (IOException e) {
      throw new AssetReadException(
          e, true == e instanceof FileNotFoundException ? 2005 : 2000);
    }
    long dataSpecLength = dataSpec.length;
    if (dataSpecLength != -1) {
      // The requested length caps the remainder; remaining 50 with length 100 gives 50, unknown
      // remaining with length 100 gives 100.
      bytesRemaining =
          bytesRemaining == -1 ? dataSpecLength : Math.min(bytesRemaining, dataSpecLength);
    }
    transferStarted = true;
    attach(dataSpec);
    return dataSpec.length != -1 ? dataSpec.length : bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int trackTypeStatus) throws AssetReadException {
    // The third argument is the number of bytes wanted; asking for zero returns 0 without touching
    // the stream.
    if (trackTypeStatus == 0) {
      return 0;
    }
    if (bytesRemaining == 0) {
      return -1;
    }
    int bytesRead = 0;
    try {
      // With remaining 5 and 8 requested, only 5 are read.
      int readLength = bytesRemaining == -1 ? trackTypeStatus : (int) Math.min(bytesRemaining, trackTypeStatus);
      bytesRead = fileInput.read(buffer, offset, readLength);
    } catch (IOException e) {
      throw new AssetReadException(e, 2000);
    }
    if (bytesRead == -1) {
      return -1;
    }
    if (bytesRemaining != -1) {
      bytesRemaining -= bytesRead;
    }
    dispatchEvent(bytesRead);
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void maybeThrow() throws AssetReadException {
    // Stream and descriptor are closed in nested finally blocks, so the descriptor is still closed
    // and detach still runs when closing the stream throws.
    uri = null;
    try {
      if (fileInput != null) {
        fileInput.close();
      }
    } catch (IOException e) {
      throw new AssetReadException(e, 2000);
    } finally {
      fileInput = null;
      try {
        if (assetFd != null) {
          assetFd.close();
        }
      } catch (IOException e) {
        throw new AssetReadException(e, 2000);
      } finally {
        assetFd = null;
        if (transferStarted) {
          transferStarted = false;
          detach();
        }
      }
    }
  }
}
