/*
 * Loads a progressive stream in a loop of passes. Each pass opens the data source at the saved
 * position, sniffs an extractor and reads until it returns nonzero or the loader is canceled.
 * Reads wait while loadGate is not done; once input passes durationUs beyond the position, the
 * loader closes the gate and posts continueLoadingRunnable, which must reopen it for reading to go
 * on.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;

public final class ProgressiveLoader {

  public final ProgressivePeriod dispatcher;

  public final Uri uri;
  public final DataSource2 dataSource;
  public final ExtractorSniffer extractor;
  public final Counter seekPosition;
  public final LatchFlag loadGate;

  public volatile boolean canceled;
  public long seekOffset;
  public boolean seekPending;
  public long bytesLoaded;

  public ProgressiveLoader(ProgressivePeriod dispatcher, Uri uri,
      DataSource2 dataSource, ExtractorSniffer extractor, LatchFlag loadGate) {
    this.dispatcher = dispatcher;
    if (uri == null) {
      throw new NullPointerException();
    }
    this.uri = uri;
    if (dataSource == null) {
      throw new NullPointerException();
    }
    this.dataSource = dataSource;
    if (extractor == null) {
      throw new NullPointerException();
    }
    this.extractor = extractor;
    this.loadGate = loadGate;

    seekPosition = new Counter();
    seekPending = true;
    // -1 marks an unknown length until open reports one.
    bytesLoaded = -1L;
  }


  public void load() throws IOException, InterruptedException {
    while (!canceled) {
      int result = 0;
      DefaultExtractorInput input = null;
      try {
        long position = seekPosition.value;
        DataSpec dataSpec =
            new DataSpec(uri, null, position, position, -1L);
        long length = dataSource.open(dataSpec);
        bytesLoaded = length;
        // A known length is made absolute: e.g. position 1000 and length 500 give bytesLoaded
        // 1500.
        if (length != -1L) {
          length += position;
          bytesLoaded = length;
        }
        input = new DefaultExtractorInput(dataSource, position, length);
        StreamExtractor extractor = this.extractor.sniff(input, dataSource.getUri());
        // Only the first pass since construction seeks the extractor, to position and seekOffset.
        if (seekPending) {
          extractor.seek(position, seekOffset);
          seekPending = false;
        }
        while (result == 0 && !canceled) {
          // Wait until the gate is opened before reading on.
          synchronized (loadGate) {
            while (!loadGate.done) {
              loadGate.wait();
            }
          }
          result = extractor.read(input, seekPosition);
          if (input.position > dispatcher.durationUs + position) {
            position = input.position;
            synchronized (loadGate) {
              loadGate.done = false;
            }
            dispatcher.handler.post(dispatcher.continueLoadingRunnable);
          }
        }
      } finally {
        // Result 1 keeps seekPosition as the extractor set it and becomes 0, so the loop reopens
        // there; any other result saves input.position to resume from.
        if (result == 1) {
          result = 0;
        } else if (input != null) {
          seekPosition.value = input.position;
        }
        // Runs after every pass, including when open or read throws, so the source is always
        // closed.
        BuildInfo.closeQuietly(dataSource);
      }
      if (result != 0) {
        return;
      }
    }
  }
}
