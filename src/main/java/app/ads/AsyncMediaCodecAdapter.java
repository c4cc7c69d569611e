/*
 * Wraps a MediaCodec running in asynchronous mode. Codec callbacks arrive on their own thread
 * through CodecCallbackHandler, which fills input and output index queues under its lock, while
 * queued input is handed to a second thread as InputBufferEnqueuer messages. configureCodec must
 * run first: it starts both threads, installs the callback, then configures and starts the codec.
 * The dequeue methods poll the callback's queues without blocking and rethrow any stored error.
 * shutdown stops both threads and releases the codec at most once.
 */
package app.ads;

import android.os.Trace;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.nio.ByteBuffer;
import app.util.ThreadUtils;

public final class AsyncMediaCodecAdapter implements MediaCodecAdapter {
    public final CodecCallbackHandler callback;
    public final MediaCodec codec;
    public final InputBufferEnqueuer queueingCallback;
    public boolean isReleased;
    /**
     * Lifecycle marker: 0 after construction, 1 once configureCodec has started the codec, 2 after
     * shutdown. shutdown tears down the threads only when it is 1.
     */
    public int state;


    /**
     * Appends a label to the given prefix: 1 gives "Audio", 2 gives "Video", and any other value
     * is shown in brackets, so (3, "Track") returns "TrackUnknown(3)".
     */
    public static String getTrackTypeString(int trackType, String trackTypeString) {

        StringBuilder sb = new StringBuilder(trackTypeString);
        if (trackType == 1) {
            sb.append("Audio");
        } else if (trackType == 2) {
            sb.append("Video");
        } else {
            sb.append("Unknown(");
            sb.append(trackType);
            sb.append(")");
        }
        return sb.toString();
    }

    /**
     * Neither thread is started here; configureCodec starts them.
     */
    public AsyncMediaCodecAdapter(MediaCodec mediaCodec, HandlerThread callbackThread, HandlerThread queueingThread, boolean unused) {

        this.codec = mediaCodec;
        this.callback = new CodecCallbackHandler(callbackThread);
        this.queueingCallback = new InputBufferEnqueuer(mediaCodec, queueingThread);
        this.state = 0;
    }


    /**
     * The finally block releases the codec even if stopping a thread throws. isReleased keeps a
     * second call from releasing it again.
     */
    public final void shutdown() {
        try {
            if (this.state == 1) {
                InputBufferEnqueuer queueingCallBack = this.queueingCallback;
                // Queued input is flushed before the enqueuer's thread is told to quit.
                if (queueingCallBack.started) {
                    queueingCallBack.flush();
                    queueingCallBack.handlerThread.quit();
                }
                queueingCallBack.started = false;
                CodecCallbackHandler codecCallback = this.callback;
                // The callback is changed only under its lock, the same lock the dequeue methods
                // hold, so they never see it half reset.
                synchronized (codecCallback.lock) {
                    codecCallback.flushing = true;
                    codecCallback.thread.quit();
                    codecCallback.reset();
                }
            }
            this.state = 2;
        } finally {
            if (!this.isReleased) {
                this.codec.release();
                this.isReleased = true;
            }
        }
    }

    /**
     * Input still held by the enqueuer is flushed before MediaCodec.flush. The follow-up work then
     * runs later on the callback thread.
     */
    public final void flush() {
        this.queueingCallback.flush();
        this.codec.flush();
        CodecCallbackHandler codecCallback = this.callback;
        MediaCodec mediaCodec = this.codec;
        // Calling getClass throws NullPointerException here if codec is null, before anything is
        // posted.
        mediaCodec.getClass();
        CodecStartAction codecWrapper = new CodecStartAction(mediaCodec);

        synchronized (codecCallback.lock) {
            // pendingFrames is raised under the lock before the FlushTask is posted, so the count
            // is already visible when the callback thread runs the task with the CodecStartAction.
            codecCallback.pendingFrames++;
            Handler handler = codecCallback.handler;
            int sdkInt = BuildInfo.SDK_INT;
            handler.post(new FlushTask(codecCallback, codecWrapper));
        }
    }

    /**
     * Steps run in a fixed order. The callback thread and its Handler come first, so callbacks
     * land on that looper. MediaCodec requires setCallback before configure for asynchronous mode.
     * The enqueuer thread must exist before start, because input may be queued as soon as the
     * codec runs.
     */
    public static void configureCodec(AsyncMediaCodecAdapter asyncMediaCodecAdapter, MediaFormat mediaFormat, Surface surface) {

        CodecCallbackHandler codecCallback = asyncMediaCodecAdapter.callback;
        MediaCodec mediaCodec = asyncMediaCodecAdapter.codec;

        // Fails on a second call, because the handler is set only once.
        ThreadUtils.checkState(codecCallback.handler==null);

        codecCallback.thread.start();
        Handler handler = new Handler(codecCallback.thread.getLooper());

        mediaCodec.setCallback(codecCallback, handler);
        codecCallback.handler = handler;

        Trace.beginSection("configureCodec");
        asyncMediaCodecAdapter.codec.configure(mediaFormat, surface, null, 0);
        Trace.endSection();

        InputBufferEnqueuer queueingCallback = asyncMediaCodecAdapter.queueingCallback;
        // The enqueuer thread is started only if it has not been started yet.
        if (!queueingCallback.started) {
            queueingCallback.handlerThread.start();
            queueingCallback.handler = new EnqueuerHandler(queueingCallback, queueingCallback.handlerThread.getLooper());
            queueingCallback.started = true;
        }

        Trace.beginSection("startCodec");
        asyncMediaCodecAdapter.codec.start();
        Trace.endSection();

        // This is set only after start returns. If configure or start throws, state stays 0, and
        // shutdown then skips the thread teardown but still releases the codec.
        asyncMediaCodecAdapter.state = 1;
    }


    /**
     * Rethrows any error recorded by earlier queued work, then fills a pooled params object. It
     * posts that object as message 0 to the enqueuer thread and returns without waiting for the
     * codec.
     */
    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {

        InputBufferEnqueuer queueingCallback = this.queueingCallback;
        queueingCallback.maybeThrowError();
        QueuedInputParams params = InputBufferEnqueuer.obtainParams();
        params.index = index;
        params.offset = offset;
        params.size = size;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;

        Handler handler = queueingCallback.handler;
        int sdkInt = BuildInfo.SDK_INT;
        handler.obtainMessage(0, params).sendToTarget();
    }

    /**
     * Works like queueInputBuffer, but also copies the crypto fields into the pooled CryptoInfo
     * and posts message 1. Once the copies are made, the caller's holder is no longer read.
     */
    public final void queueSecureInputBuffer(int index, int offset, CryptoInfoHolder2 info, long presentationTimeUs, int flags) {
        InputBufferEnqueuer queueingCallBack = queueingCallback;

        queueingCallBack.maybeThrowError();

        QueuedInputParams params = InputBufferEnqueuer.obtainParams();
        params.index = index;
        params.offset = offset;
        params.size = 0;
        params.presentationTimeUs = presentationTimeUs;
        params.flags = flags;

        MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
        cryptoInfo.numSubSamples = info.numSubSamples;
        cryptoInfo.numBytesOfClearData = InputBufferEnqueuer.copyArray(info.numBytesOfClearData, cryptoInfo.numBytesOfClearData);
        cryptoInfo.numBytesOfEncryptedData = InputBufferEnqueuer.copyArray(info.numBytesOfEncryptedData, cryptoInfo.numBytesOfEncryptedData);

        byte[] key = info.key;
        byte[] keyCopy = cryptoInfo.key;
        keyCopy = InputBufferEnqueuer.copyBytes(key, keyCopy);

        // throw null raises NullPointerException when the key copy is null. The iv copy below is
        // checked the same way.
        if (keyCopy == null)
            throw null;

        cryptoInfo.key = keyCopy;

        byte[] iv = info.iv;
        byte[] ivCopy = cryptoInfo.iv;
        ivCopy = InputBufferEnqueuer.copyBytes(iv, ivCopy);
        if (ivCopy == null)
            throw null;
        cryptoInfo.iv = ivCopy;

        cryptoInfo.mode = info.mode;
        // MediaCodec.CryptoInfo.setPattern exists only from API 24, so older devices get no
        // pattern.
        if (BuildInfo.SDK_INT >= 24) {
            cryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptedBlocks, info.clearBlocks));
        }

        queueingCallBack.handler.obtainMessage(1, params).sendToTarget();
    }


    public final void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    public final void setVideoScalingMode(int scalingMode) {
        this.codec.setVideoScalingMode(scalingMode);
    }

    public final boolean usesOutputSurface() {
        return false;
    }


    /**
     * Reads the format recorded in the callback under its lock. It throws IllegalStateException
     * while none has been recorded yet.
     */
    public final MediaFormat getOutputFormat() {
        CodecCallbackHandler callback = this.callback;
        synchronized (callback.lock) {
            MediaFormat mediaFormat = callback.outputFormat;
            if (mediaFormat == null)
                throw new IllegalStateException();
            return mediaFormat;
        }
    }

    public final ByteBuffer getInputBuffer(int index) {
        return this.codec.getInputBuffer(index);
    }

    public final ByteBuffer getOutputBuffer(int index) {
        return this.codec.getOutputBuffer(index);
    }

    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    public final void releaseOutputBuffer(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    public final void releaseOutputBufferAt(int index, long renderTimestampNs) {
        this.codec.releaseOutputBuffer(index, renderTimestampNs);
    }


    /**
     * Returns -1 while the callback reports busy or no input index is queued. Otherwise a stored
     * fatal error, then a codec error, is thrown first. Each one is cleared before it is thrown,
     * so it surfaces only once.
     */
    public final int dequeueInputBufferIndex() {
        CodecCallbackHandler callback = this.callback;
        int state_var = -1;
        synchronized (callback.lock) {
            if (!callback.isBusy()) {
                IllegalStateException illegalStateException = callback.fatalError;
                if (illegalStateException != null) {
                    callback.fatalError = null;
                    throw illegalStateException;
                }
                MediaCodec.CodecException codecException = callback.codecError;
                if (codecException != null) {
                    callback.codecError = null;
                    throw codecException;
                }

                boolean needsClearQueue;
                BufferQueue bufferQueue = callback.inputQueue;
                int i = bufferQueue.size;

                needsClearQueue = i == 0;
                if (!needsClearQueue)
                    state_var = bufferQueue.pop();
            }
        }
        return state_var;
    }


    /**
     * Popped values of 0 or more are output buffer indices. Each is paired with the next
     * BufferInfo, which bufferInfos keeps in the same order. -2 is
     * MediaCodec.INFO_OUTPUT_FORMAT_CHANGED and makes the next queued format current. Example:
     * with queue [-2, 5], the first call returns -2 and updates outputFormat, and the second
     * returns 5 and fills bufferInfo.
     */
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        CodecCallbackHandler callback = this.callback;
        int state_var = -1;

        synchronized (callback.lock) {
            if (callback.isBusy())
                return state_var;

            IllegalStateException illegalStateException = callback.fatalError;
            if (illegalStateException != null) {
                callback.fatalError = null;
                throw illegalStateException;
            }
            MediaCodec.CodecException codecException = callback.codecError;
            if (codecException != null) {
                callback.codecError = null;
                throw codecException;
            }

            boolean needsClearQueue;
            BufferQueue bufferQueue = callback.outputQueue;
            int i = bufferQueue.size;
            needsClearQueue = i == 0;

            if (needsClearQueue)
                return state_var;
            int m = bufferQueue.pop();
            // An index is only returned after a format has been recorded. checkNotNull enforces
            // this.
            if (m >= 0) {
                ThreadUtils.checkNotNull(callback.outputFormat);
                MediaCodec.BufferInfo remove = callback.bufferInfos.remove();
                bufferInfo.set(remove.offset, remove.size, remove.presentationTimeUs, remove.flags);
                state_var = m;
            } else if (m == -2) {
                callback.outputFormat = callback.formats.remove();
                state_var = m;
            } else {
                state_var = m;
            }
        }
        return state_var;
    }

}
