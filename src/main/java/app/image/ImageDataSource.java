/*
 * Bundles the collaborators for reading image data: header parsers, a cursor opener, a byte array
 * pool and a content resolver. The constructor stores each argument as given but always sets the
 * factory to the shared DEFAULT_FACTORY, so every instance holds the same ImageLoaderBase.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class ImageDataSource {

	public static final ImageLoaderBase DEFAULT_FACTORY = new ImageLoaderBase();
	public final ImageLoaderBase factory;
	public final CursorOpener cursorOpener;
	public final ArrayPool resourceLoader;
	public final ContentResolver contentResolver;
	public final List<ImageHeaderParser> headerParsers;

	public ImageDataSource(List<ImageHeaderParser> headerParsers, CursorOpener cursorOpener, ArrayPool streamLoader, ContentResolver contentResolver) {
		this.factory = DEFAULT_FACTORY;
		this.cursorOpener = cursorOpener;
		// The ArrayPool passed as streamLoader is kept in the resourceLoader field.
		this.resourceLoader = streamLoader;
		this.contentResolver = contentResolver;
		this.headerParsers = headerParsers;
	}

}
