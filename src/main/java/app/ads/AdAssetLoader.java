/*
 * Turns JSON asset descriptions from an ad response into futures for images and HTML web views.
 * Images are fetched through the shared request queue, decoded on the image fetcher's executor,
 * mapped to ImageAsset on the I/O executor, and then wrapped as required or optional. HTML loads
 * run on the HTML fetcher's executor and are then checked on the direct dispatcher. Small static
 * helpers parse colors and reason pings, and buildSizeParams picks a banner or explicit ad size.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import app.util.ThreadUtils;
import ads.internal.AdBundle;
import ads.AdSize;
import app.util.FutureRequest;
import app.util.RequestDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdAssetLoader {
    public final AnalyticsHub imageLoader;
    public final ImageFetcher imageFetcher;
    public final HtmlFetcher htmlFetcher;
    public final AdBundle htmlLoader;
    public final AdRequestFactory assetCache;
    public final RequestBuilder8 mediaCache;
    public final CacheHolder listener;
    public final AdWebView2 sizeResolver;
    public final AsyncDispatcher urlResolver;
    public final AdListener2 logger;
    public final AdOptions clock;
    public final AppSettings adConfig;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final UiExecutor uiExecutor;
    public final Executor ioExecutor;

    /**
     * Required images go through a check on the direct dispatcher, while optional ones recover from
     * any Exception instead of failing the future.
     */
    public static Deferred wrapOptional(boolean required, Deferred future) {
        if (required) {
            return ThreadUtils.transformAsync(future,
                    new RequiredImageCheck(future),
                    TaskExecutors.directDispatcher);
        } else {
            return ThreadUtils.catching(future, Exception.class, new NullOnFailure(),
                    TaskExecutors.directDispatcher);
        }
    }

    public Deferred<ImageAsset> loadImage(JSONObject responseJson,
            boolean runOnUiThread) {
        // A missing description yields a future already holding null rather than a failure.
        if (responseJson == null) {
            return ThreadUtils.immediateFuture(
                    (ImageAsset) null);
        }
        String url = responseJson.optString("url");
        // Absent keys fall back to scale 1, transparent true, and width and height of -1.
        double scale = responseJson.optDouble("scale", 1);
        boolean isTransparent = responseJson.optBoolean("is_transparent", true);

        if (TextUtils.isEmpty(url)) {
            return ThreadUtils.immediateFuture(
                    (ImageAsset) null);
        }
        int width = responseJson.optInt("width", -1);
        int height = responseJson.optInt("height", -1);

        // In this mode no fetch happens: the asset carries only the parsed URI, scale and size,
        // with no decoded image.
        if (runOnUiThread) {
            return ThreadUtils.immediateFuture(
                    new ImageAsset(null, Uri.parse(url), scale, width, height));
        }

        if (imageFetcher.source == null) {
            throw new NullPointerException();
        }
        SettableDeferred imageFuture = new SettableDeferred<>();
        // The queued request completes imageFuture, which then drives decoding and mapping.
        RequestDispatcher.queue.add(new FutureRequest(url, null, imageFuture));
        Deferred future = ThreadUtils.transform(
                ThreadUtils.transform(
                        imageFuture,
                        new BitmapDecoder(imageFetcher, scale, isTransparent),
                        imageFetcher.executor),
                new BitmapResultMapper(url, scale, width, height), ioExecutor);
        // A missing "require" key reads as false, so the image is optional by default and any
        // failure becomes null.
        return wrapOptional(responseJson.optBoolean("require"), future);
    }

    public Deferred<List<ImageAsset>> loadImages(JSONArray array,
            boolean runOnUiThread, boolean loadAll) {
        if (array == null || array.length() <= 0) {
            return ThreadUtils.immediateFuture(
                    Collections.<ImageAsset>emptyList());
        }

        List<Deferred<ImageAsset>> futures = new ArrayList<>();
        // With loadAll false only index 0 is loaded; for a three-element array count is 1. Entries
        // that are not JSON objects reach loadImage as null and give null futures.
        int count = loadAll ? array.length() : 1;
        for (int i = 0; i < count; i++) {
            futures.add(loadImage(array.optJSONObject(i), runOnUiThread));
        }
        // The combined future waits for every image, and its list then passes through
        // NonNullListFilter.INSTANCE on the I/O executor.
        return ThreadUtils.transform(
                new CombinedDeferred(ImmutableList2.copyOf(futures)),
                NonNullListFilter.INSTANCE, ioExecutor);
    }

    public Deferred<AdWebView> loadHtml(JSONObject json, CacheProvider cacheProvider,
            HeaderValue options) {
        String baseUrl = json.optString("base_url");
        String html = json.optString("html");
        int width = json.optInt("width", 0);
        int height = json.optInt("height", 0);
        // Missing width and height both default to 0, which buildSizeParams turns into a banner
        // size.
        AdSizeParcel params = buildSizeParams(width, height);

        // Chaining from an immediate null future moves HtmlLoadTask onto the HTML fetcher's
        // executor instead of the caller's thread.
        Deferred future = ThreadUtils.transformAsync(ThreadUtils.immediateFuture(null),
                new HtmlLoadTask(htmlFetcher, params, cacheProvider, options, baseUrl, html),
                htmlFetcher.executor);
        return ThreadUtils.transformAsync(future,
                new VideoViewValidator(future), TaskExecutors.directDispatcher);
    }

    public AdAssetLoader(Context context, ImageFetcher imageFetcher,
            AnalyticsHub imageLoader, AppSettings adConfig,
            AdBundle htmlLoader, UiExecutor uiExecutor,
            Executor ioExecutor, AdConfig2 config, HtmlFetcher htmlFetcher,
            AdRequestFactory assetCache, ScheduledExecutorService scheduler, RequestBuilder8 mediaCache,
            AdWebView2 sizeResolver, AsyncDispatcher urlResolver, AdListener2 logger, CacheHolder listener) {
        this.context = context;
        this.imageFetcher = imageFetcher;
        this.imageLoader = imageLoader;
        this.adConfig = adConfig;
        this.htmlLoader = htmlLoader;
        this.uiExecutor = uiExecutor;
        this.ioExecutor = ioExecutor;
        // Only the options held by config are kept, stored as clock.
        this.clock = config.adOptions;
        this.htmlFetcher = htmlFetcher;
        this.assetCache = assetCache;
        this.scheduler = scheduler;
        this.mediaCache = mediaCache;
        this.sizeResolver = sizeResolver;
        this.urlResolver = urlResolver;
        this.logger = logger;
        this.listener = listener;
    }

    /**
     * Expects an object under colorName with int keys r, g and b, e.g. {"r":255,"g":0,"b":0} gives
     * Color.rgb(255, 0, 0); a missing object or key gives null.
     */
    public static Integer parseColor(JSONObject json, String colorName) {
        try {
            JSONObject colorJson = json.getJSONObject(colorName);
            return Color.rgb(colorJson.getInt("r"), colorJson.getInt("g"),
                    colorJson.getInt("b"));
        } catch (JSONException e) {
            return null;
        }
    }

    public static ReasonInfo parseReason(JSONObject json) {
        if (json == null) {
            return null;
        }
        String errorId = json.optString("reason");
        String url = json.optString("ping_url");
        // Both fields must be non-empty; if either is missing or empty the result is null.
        return TextUtils.isEmpty(errorId) || TextUtils.isEmpty(url)
                ? null : new ReasonInfo(errorId, url);
    }

    public AdSizeParcel buildSizeParams(int width, int height) {
        // Only 0 by 0 selects the banner; 0 by 50 still builds an explicit AdSize of width 0 and
        // height 50.
        if (width == 0 && height == 0) {
            return AdSizeParcel.createBanner();
        }
        return new AdSizeParcel(context,
                new AdSize(width, height));
    }
}
