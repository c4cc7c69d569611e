/*
 * Turns the request context into SignalData that describes the requested ad sizes and the screen.
 * A first pass over the size list picks the first fixed-height size's string and notes whether any
 * size is auto-height. A second pass joins the fixed sizes' dimensions with | separators. Screen
 * density, pixel size and display cutout come from the display metrics, and they stay zero or null
 * when there are none.
 */
package app.ads;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import ads.debug.SharedPreferenceManager;

public final class SignalBuilder implements Function {
	public final AdRequestContext parent;

	public SignalBuilder(AdRequestContext parent) {
		this.parent = parent;
	}

	@Override
	public final Object apply(Object input) {
		AdRequestContext requestContext = this.parent;
		SignalRequest it = (SignalRequest) input;
		String allowedAdSize = null;
		boolean allowManyAdSizes = false;
		AdSizeParcel[] adSizes = requestContext.params.adSize.adSizes;
		// Without a size list, the single ad size supplies both the size string and the
		// auto-height flag.
		if (adSizes != null) {
			boolean containsAutoHeight = false;
			boolean containsFixedHeight = false;
			AdSizeParcel[] localAdSizes = adSizes;
			int adSizesLength = adSizes.length;

			for (int adSizeIndex = 0; adSizeIndex < adSizesLength; ++adSizeIndex) {
				AdSizeParcel currentSize = localAdSizes[adSizeIndex];
				if (!containsFixedHeight && !currentSize.isAutoHeight) {
					containsFixedHeight = true;
					allowedAdSize = currentSize.toString;
				}

				if (currentSize.isAutoHeight) {
					if (!allowManyAdSizes) {
						containsAutoHeight = true;
						allowManyAdSizes = true;
					} else {
						containsAutoHeight = true;
					}
				}

				// Stops early once both kinds of size have been seen, since neither result can
				// change after that.
				if (containsFixedHeight && containsAutoHeight) {
					break;
				}
			}
		} else {
			allowedAdSize = requestContext.params.adSize.toString;
			allowManyAdSizes = requestContext.params.adSize.isAutoHeight;
		}

		float screenDensity = 0.0F;
		int screenWidth = 0;
		int screenHeight = 0;
		Resources resources;
		// Resources may be null, in which case density stays 0 and the later pixel conversions are
		// skipped.
		DisplayMetrics displayMetrics = (resources = requestContext.context.getResources()) != null ? resources.getDisplayMetrics() : null;
		String displayCutout = null;
		if (displayMetrics != null) {
			screenDensity = displayMetrics.density;
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
			displayCutout = ((SharedPreferenceManager) requestContext.prefsProvider.get()).getDisplayCutout();
		}

		StringBuilder allowedDimensions = new StringBuilder();
		AdSizeParcel[] uniqueImages;
		if ((uniqueImages = requestContext.params.adSize.adSizes) != null) {
			boolean manyAdSizes = false;
			AdSizeParcel[] dimensionsLength = uniqueImages;
			int adSize = uniqueImages.length;

			for (int currentImage = 0; currentImage < adSize; ++currentImage) {
				AdSizeParcel availableSize = dimensionsLength[currentImage];
				if (availableSize.isAutoHeight) {
					manyAdSizes = true;
				} else {
					if (allowedDimensions.length() != 0) {
						allowedDimensions.append("|");
					}

					// Sizes given only in pixels are converted with the screen density, if known.
					int width = availableSize.width == -1 ?
							(screenDensity != 0.0F ? (int) (availableSize.widthPx / screenDensity) : -1) : availableSize.width;
					// Example: widthPx 720 at density 2.0 gives width 360; with density 0 the -1
					// marker is kept.
					allowedDimensions.append(width);
					allowedDimensions.append("");
					int heigth = availableSize.height == -2 ?
							(screenDensity != 0.0F ? (int) (availableSize.heightPx / screenDensity) : -2) : availableSize.height;
					allowedDimensions.append(heigth);
				}
			}

			// When any auto-height size exists, a | is put in front of the dimensions if they are
			// non-empty.
			if (manyAdSizes) {
				if (allowedDimensions.length() != 0) {
					allowedDimensions.insert(0, "|");
				}

				allowedDimensions.insert(0, "");
			}
		}

		String allowedDimensions1 = allowedDimensions.toString();
		// The original ad size object and the request id are passed through unchanged.
		return new SignalData(requestContext.params.adSize, allowedAdSize, allowManyAdSizes, allowedDimensions1,
				screenDensity, screenWidth, screenHeight, displayCutout, requestContext.params.requestId);
	}
}
