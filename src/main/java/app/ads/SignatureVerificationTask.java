/*
 * Fills the shared listener builder with a per-package token and its expiry, checksum, package
 * name and digest. performProbe looks up one reference per package name in a static cache. Under
 * that reference's lock, it computes a new CachedInfo only when nothing is cached or the token is
 * empty or equals either fixed string. The token comes from a reflective call, fed either by a
 * package checksum or by a token read from the host's merged metrics. The cached entry is then
 * copied into the listener's message under the listener's own lock.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class SignatureVerificationTask extends TimedProbeTask {
    public final Context context;
    /**
     * Static, so every instance shares it: a package's entry is reused across probes until its
     * token fails the check in performProbe.
     */
    public static final KeyedReferenceCache<CachedInfo> signatureCache;

    static {
        KeyedReferenceCache<CachedInfo> cache = new KeyedReferenceCache<>();
        signatureCache = cache;
    }

    public SignatureVerificationTask(
            Params params, SettingsBuilder5 builder, int am, Context context) {
        super(params, "", "", builder, am, 27);
        this.context = context;
    }

    @Override
    public final void performProbe() {
        try {
            // The returned reference's monitor serialises refreshes for this package, so
            // concurrent probes wait and then reuse the stored entry.
            AtomicReference<CachedInfo> atomic = signatureCache.getOrCreateReference(
                    this.context.getPackageName());
            CachedInfo safeCallback;

            synchronized (atomic) {
                CachedInfo current = atomic.get();
                if (current == null || StringUtils.isNullOrEmpty(current.token) ||
                        current.token.equals("") ||
                        current.token.equals(
                                "0000000000000000000000000000000000000000000000000000000000000000")) {
                    int step;
                    if (!StringUtils.isNullOrEmpty(null)) {
                        step = 5;
                    } else {
                        StringUtils.isNullOrEmpty(null);
                        step = 3;
                    }
                    Boolean needsRetry = step == 3;
                    Flag<Boolean> sessionFlag = AdFlags.sessionCheckEnabled;
                    // Both flags are read again on each refresh, so a flag change affects only
                    // entries computed after it.
                    Boolean useCachedToken = ServiceRegistry2.INSTANCE.tertiary.get(sessionFlag);
                    Flag<Boolean> checksumFlag = AdFlags.checksumEnabled;
                    String token;
                    if (ServiceRegistry2.INSTANCE.tertiary.get(checksumFlag).booleanValue()) {
                        token = this.computeChecksum();
                    } else {
                        token = null;
                    }
                    // The host's cached token is used only when the session flag is on, the host
                    // allows token caching and the checksum is null or empty; otherwise the
                    // checksum, possibly null, is passed on.
                    String requestToken = useCachedToken.booleanValue() &&
                            host.cacheTokens &&
                            StringUtils.isNullOrEmpty(token) ? this.readCachedToken() : token;
                    // The inherited method is invoked with a null receiver, passing the context,
                    // the retry flag and the chosen token; its string result becomes the new cache
                    // entry.
                    String result = (String) method.invoke(null, this.context, needsRetry, requestToken);
                    CachedInfo cached = new CachedInfo(result);
                    if (StringUtils.isNullOrEmpty(cached.token) || cached.token.equals("")) {
                        if (--step != 3) {
                            if (step == 4) {
                                throw null;
                            }
                        } else {
                            String fromDisk = this.readCachedToken();
                            if (!StringUtils.isNullOrEmpty(fromDisk)) {
                                cached.token = fromDisk;
                            }
                        }
                    }
                    // Stored even when its token is empty, so the next probe fails the check and
                    // refreshes again.
                    atomic.set(cached);
                }
                // Read inside the lock so that what is published below is the value this probe or
                // a concurrent one just stored.
                safeCallback = atomic.get();
            }

            // The builder is shared, and each setter below mutates its message, so all of them run
            // under this one lock.
            synchronized (this.listener) {
                if (safeCallback != null) {
                    String token = safeCallback.token;
                    // If a build already handed the message out, it is copied before mutation so
                    // the built instance stays unchanged; the same guard precedes every setter
                    // below.
                    if (this.listener.isBuilt) {
                        this.listener.copyOnWrite();
                        this.listener.isBuilt = false;
                    }
                    MetricsMerger.setToken((MetricsMerger) this.listener.message, token);

                    long expiry = safeCallback.timestamp;
                    if (this.listener.isBuilt) {
                        this.listener.copyOnWrite();
                        this.listener.isBuilt = false;
                    }
                    MetricsMerger metrics = (MetricsMerger) this.listener.message;
                    // Sets the presence bit that goes with the expiry field before the value is
                    // written.
                    metrics.bitField0 |= 0x20000000;
                    metrics.expiry = expiry;

                    String checksum = safeCallback.checksum;
                    if (this.listener.isBuilt) {
                        this.listener.copyOnWrite();
                        this.listener.isBuilt = false;
                    }
                    MetricsMerger.setChecksum((MetricsMerger) this.listener.message, checksum);

                    String packageName = safeCallback.packageName;
                    if (this.listener.isBuilt) {
                        this.listener.copyOnWrite();
                        this.listener.isBuilt = false;
                    }
                    MetricsMerger.setPackageName((MetricsMerger) this.listener.message, packageName);

                    String digest = safeCallback.digest;
                    if (this.listener.isBuilt) {
                        this.listener.copyOnWrite();
                        this.listener.isBuilt = false;
                    }
                    MetricsMerger.setDigest((MetricsMerger) this.listener.message, digest);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a checksum of this app's package, requested against certificates decoded from flag
     * values, and blocks the caller until the future is completed. Returns null when the request
     * is skipped or any of the caught failures occurs.
     */
    public final String computeChecksum() {
        String checksum = null;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("");
            Flag<String> baseFlag = AdFlags.certificateBase;
            InputStream stream = new ByteArrayInputStream(
                    StringUtils.toBytes(ServiceRegistry2.INSTANCE.tertiary.get(baseFlag)));
            List<Certificate> certs = new ArrayList<>();

            // The base certificate is always included; on builds whose type is not "user", a
            // second certificate from a separate flag is added.
            certs.add(factory.generateCertificate(stream));

            if (!android.os.Build.TYPE.equals("user")) {
                Flag<String> userFlag = AdFlags.certificateUser;
                stream = new ByteArrayInputStream(
                        StringUtils.toBytes(ServiceRegistry2.INSTANCE.tertiary.get(userFlag)));
                certs.add(factory.generateCertificate(stream));
            }

            String packageName = this.context.getPackageName();
            ExecutorService executor = host.executor;
            // requestChecksums is called only on API levels above 30 or when the codename check
            // passes; otherwise checksum stays null.
            if (Build.VERSION.SDK_INT > 30 ||
                    Build.VERSION.CODENAME.equals("")) {
                TrustedFuture<String> future = new TrustedFuture<>();
                this.context.getPackageManager()
                        .requestChecksums(
                                packageName,
                                false,
                                8,
                                certs,
                                new ChecksumsCallback(future));
                // Blocks until the future handed to ChecksumsCallback is completed; a failure
                // arrives as ExecutionException and is swallowed below.
                checksum = future.get();
            }
        } catch (PackageManager.NameNotFoundException | ExecutionException |
                 InterruptedException | CertificateException |
                 NoClassDefFoundError ignored) { }
        return checksum;
    }

    /**
     * Waits for the host's pending work, if any, then returns the merged metrics' cached token
     * only when bit 22 (value 4194304) of bitField0 is set. Returns null when there are no
     * metrics, the bit is clear, or the wait is interrupted or fails.
     */
    public final String readCachedToken() {
        try {
            if (host.pendingFuture != null) {
                host.pendingFuture.get();
            }
            if (host.metrics != null) {
                MetricsMerger mergedData = host.metrics;
                if ((mergedData.bitField0 & 4194304) != 0) {
                    return mergedData.cachedToken;
                }
            }
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
