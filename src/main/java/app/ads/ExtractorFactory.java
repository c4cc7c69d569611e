/*
 * getExtractors yields one new StreamExtractorImpl on each call. createExtractors ignores the uri
 * and map and delegates to ExtractorUtils with this factory.
 */
package app.ads;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements MediaExtractor {
  public static final ExtractorFactory INSTANCE = new ExtractorFactory();

  @Override
  public final StreamExtractor[] createExtractors(Uri uri, Map varargs) {
    return ExtractorUtils.createExtractors(this);
  }

  @Override
  public final StreamExtractor[] getExtractors() {
    MediaExtractor factory = StreamExtractorImpl.FACTORY;
    return new StreamExtractor[]{new StreamExtractorImpl()};
  }
}
